// Stand-in for java8.nio.channels.SeekableByteChannel (shrunk name v4.c_2).
package v4;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;

public interface c_2 extends SeekableByteChannel {
    @Override
    c_2 truncate(long size) throws IOException;
}
