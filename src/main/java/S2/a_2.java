package S2;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Parcelable;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.IOException;
import java.nio.file.NoSuchFileException;

import x4.p_2;

/** File and fragment helpers. */
public final class a_2 {
    /** Reads a file's attributes into a FileItem. */
    public static FileItem loadFileItem(p_2 path) throws IOException {
        LinuxPath file = (LinuxPath) path;
        if (!file.file.exists()) {
            throw new NoSuchFileException(file.s());
        }
        return new FileItem(path, file.readAttributes());
    }

    /** Puts a fragment's arguments under their class name. */
    public static void putArgs(Fragment fragment, Object args, v5.e_2 argsClass) {
        Bundle arguments = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        arguments.putParcelable(t5.a_2.b(argsClass).getName(), (Parcelable) args);
        fragment.setArguments(arguments);
    }
}
