package filelist;

import com.onemagic.files.file.FileItem;

/** Names of file items. */
public final class FileItems {
    private FileItems() {
    }

    public static String getName(FileItem item) {
        return item.path.getFileName().toString();
    }

    /** The part of a file's name after its last dot; none for a directory. */
    public static String getExtension(FileItem item) {
        if (item.getAttributes().isDirectory()) {
            return "";
        }
        String name = getName(item);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : "";
    }
}
