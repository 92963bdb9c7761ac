// Stand-in for java8.nio.channels.FileChannel (shrunk name v4.a_2).
package v4;

import java.io.IOException;
import java.nio.channels.FileChannel;

public abstract class a_2 extends FileChannel {
    /** position */
    public abstract a_2 a(long newPosition) throws IOException;

    /** truncate */
    public abstract a_2 b(long size) throws IOException;
}
