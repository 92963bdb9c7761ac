/*
 * A FilterInputStream adding nothing; every call reaches the wrapped stream.
 */
package app.channel;

import java.io.FilterInputStream;
import java.io.InputStream;

/** A path's input stream. */
public class InputSource extends FilterInputStream {
    public InputSource(InputStream in) {
        super(in);
    }
}
