// Stand-in for java8.nio.file.NoSuchFileException.
package java8.nio.file;

public class NoSuchFileException extends FileSystemException {
    public NoSuchFileException(String file) {
        super(file, null, null);
    }
}
