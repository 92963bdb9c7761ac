package app.webdav;

import java.io.IOException;

import H6.e_2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A request body of what is written into the pipe, sent as it comes. */
public final class PipeBody extends RequestBody {
    private final e_2 pipe;

    public PipeBody(e_2 pipe) {
        this.pipe = pipe;
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeAll(pipe.pipe.source());
    }
}
