// Stand-in for java8.nio.file.FileSystemException.
package java8.nio.file;

import java.io.IOException;

public class FileSystemException extends IOException {
    public FileSystemException(String file, String other, String reason) {
        // A null file prints as "null" here, while the library leaves it out.
        super(file + (other != null ? " -> " + other : "") + (reason != null ? ": " + reason : ""));
    }
}
