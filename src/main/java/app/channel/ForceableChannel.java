package app.channel;

import java.io.IOException;

/** A channel whose content can be forced to storage. */
public interface ForceableChannel {
    void force(boolean metaData) throws IOException;
}
