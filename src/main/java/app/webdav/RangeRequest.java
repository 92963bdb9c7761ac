/*
 * Runs, synchronously and when invoked as a Function0, a GET for a byte range of the resource's
 * location through the resource's own HTTP client, and returns the response.
 */
package app.webdav;

import java.io.IOException;
import java.io.UncheckedIOException;

import G0.l_2;
import kotlin.jvm.functions.Function0;
import okhttp3.Request;
import okhttp3.Response;

/** Sends a GET of length bytes from offset of the resource. */
public final class RangeRequest implements Function0<Response> {
    private final l_2 resource;
    private final long offset;
    private final int length;

    public RangeRequest(l_2 resource, long offset, int length) {
        this.resource = resource;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Response invoke() {
        Request.Builder builder = new Request.Builder();
        builder.method("GET", null);
        builder.url(resource.location);
        // HTTP byte ranges include both ends: offset 100 with length 50 asks for bytes=100-149.
        builder.header("Range", "bytes=" + offset + "-" + (offset + length - 1));
        // Identity encoding keeps the server from compressing the body, so the range counts the
        // stored bytes.
        builder.header("Accept-Encoding", "identity");
        try {
            return resource.httpClient.newCall(builder.build()).execute();
        } catch (IOException e) {
            // Function0.invoke can't declare IOException, so the failure is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
