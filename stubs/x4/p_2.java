// Stand-in for java8.nio.file.Path (shrunk name x4.p_2).
package x4;

import java.net.URI;

public interface p_2 {
    /** getFileName */
    p_2 getFileName();

    /** resolve */
    p_2 l(String other);

    p_2 getParent();

    /** toUri */
    URI u();

    /** toString */
    String s();

    /** getFileSystem */
    i_2 T();
}
