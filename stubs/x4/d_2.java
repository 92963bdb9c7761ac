// Stand-in for java8.nio.file.DirectoryStream (shrunk name x4.d_2).
package x4;

import java.io.Closeable;

public interface d_2<T> extends Closeable, Iterable<T> {
}
