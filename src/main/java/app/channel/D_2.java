package app.channel;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** An OutputStream that hands every call on to another. */
public class D_2 extends FilterOutputStream {
    public D_2(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
