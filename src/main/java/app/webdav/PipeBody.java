package app.webdav;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Pipe;

/** A request body of what is written into the pipe, sent as it comes. */
public final class PipeBody extends RequestBody {
    private final Pipe pipe;

    public PipeBody(Pipe pipe) {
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
        sink.writeAll(pipe.source());
    }
}
