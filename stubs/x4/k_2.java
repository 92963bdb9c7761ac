// Stand-in for java8.nio.file.FileVisitor (shrunk name x4.k_2); results are FileVisitResult ordinals plus one.
package x4;

import java.io.IOException;

public interface k_2 {
    /** preVisitDirectory */
    int a(Object dir, y4.b_2 attributes) throws IOException;

    /** postVisitDirectory */
    int e(Object dir, IOException error) throws IOException;

    /** visitFile */
    int f(Object file, y4.b_2 attributes) throws IOException;

    /** visitFileFailed */
    int o(Object file, IOException error) throws IOException;
}
