package app.channel;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An InputStream that hands every call on to another. */
public class C_2 extends FilterInputStream {
    public C_2(InputStream in) {
        super(in);
    }
}
