// Stand-in for java8.nio.file.DirectoryStream.Filter (shrunk name x4.c_2).
package x4;

import java.io.IOException;

public interface c_2<T> {
    boolean accept(T entry) throws IOException;
}
