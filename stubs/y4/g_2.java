// Stand-in for java8.nio.file.attribute.PosixFileAttributeView (shrunk name y4.g_2).
package y4;

import java.io.IOException;

public interface g_2 extends d_2 {
    /** setGroup */
    void f(h_2 group) throws IOException;
}
