package m3;

import java.util.ArrayList;
import java.util.List;

import x4.p_2;

/** The folders of the file list's history and the index of the one shown. */
public final class FolderHistory {
    public final List<p_2> folders;
    public final int index;

    public FolderHistory(List<p_2> folders, int index) {
        this.folders = folders;
        this.index = index;
    }

    public p_2 current() {
        return folders.get(index);
    }

    /** The history with folder after the one shown. */
    public FolderHistory push(p_2 folder) {
        List<p_2> folders = new ArrayList<>(this.folders.subList(0, index + 1));
        folders.add(folder);
        return new FolderHistory(folders, index + 1);
    }
}
