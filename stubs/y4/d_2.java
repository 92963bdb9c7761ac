// Stand-in for java8.nio.file.attribute.FileOwnerAttributeView (shrunk name y4.d_2).
package y4;

import java.io.IOException;

public interface d_2 extends c_2 {
    /** getOwner */
    h_2 a() throws IOException;

    /** setOwner */
    void i(h_2 owner) throws IOException;
}
