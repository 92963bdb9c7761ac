/*
 * Wraps the stream a PUT body is written into; the server's answer and any failure arrive from
 * elsewhere through the two shared references, and the latch opening marks them as ready. close
 * first closes the wrapped stream, ending the body, then blocks until the latch opens, and turns a
 * recorded error or a status that checkStatus refuses into an IOException.
 */
package app.webdav;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;

import G0.l_2;
import at.bitfire.dav4jvm.exception.HttpException;
import kotlin.jvm.internal.Ref;
import okhttp3.Response;

/** The body of a PUT: closing it waits for the server's answer and fails unless it is a success. */
public final class UploadStream extends FilterOutputStream {
    private final CountDownLatch latch;
    private final Ref.ObjectRef<Object> response;
    private final l_2 resource;
    private final Ref.ObjectRef<Object> error;

    public UploadStream(CountDownLatch latch, Ref.ObjectRef<Object> response, l_2 resource,
            Ref.ObjectRef<Object> error, OutputStream stream) {
        super(stream);
        this.latch = latch;
        this.response = response;
        this.resource = resource;
        this.error = error;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Writes the slice straight through; FilterOutputStream's own version writes it one byte
        // at a time.
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        // The body has to end before the server can answer, so the wait comes after the close.
        super.close();
        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
        if (error.element != null) {
            throw new IOException((Throwable) error.element);
        }
        // try-with-resources closes the response whether checkStatus passes or throws.
        try (Response answer = (Response) response.element) {
            l_2.checkStatus(answer);
        } catch (HttpException e) {
            throw new IOException(e);
        }
    }
}
