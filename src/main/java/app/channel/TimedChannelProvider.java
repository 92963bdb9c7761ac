package app.channel;

import java.io.IOException;

import x4.p_2;

/** A provider whose paths open channels that read with a time limit. */
public interface TimedChannelProvider {
    TimedChannel newTimedChannel(p_2 path, long timeoutMillis) throws IOException;
}
