/*
 * Small helpers: closing with a pending cause, hex text of bytes, and a FileItem for an existing
 * local path.
 */
package app.common;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.NoSuchFileException;
import java.util.HexFormat;

import kotlin.io.CloseableKt;
import x4.p_2;

public final class Extensions {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * Lowercase with no separators: bytes 0x0F, 0xA0 give "0fa0".
     */
    public static String toHexString(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }

    public static FileItem loadFileItem(p_2 path) throws IOException {
        LinuxPath file = (LinuxPath) path;
        // A missing file fails with a NoSuchFileException naming the path before any attribute
        // read.
        if (!file.file.exists()) {
            throw new NoSuchFileException(file.toString());
        }
        return new FileItem(path, file.readAttributes());
    }
}
