package app.webdav;

import java.io.IOException;
import java.io.UncheckedIOException;

import D6.C_2;
import D6.y_2;
import G0.l_2;
import kotlin.jvm.functions.Function0;

/** Sends a GET of length bytes from offset of the resource. */
public final class RangeRequest implements Function0<C_2> {
    private final l_2 resource;
    private final long offset;
    private final int length;

    public RangeRequest(l_2 resource, long offset, int length) {
        this.resource = resource;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public C_2 invoke() {
        y_2 builder = new y_2(0);
        builder.h("GET", null);
        builder.i(resource.c);
        builder.g("Range", "bytes=" + offset + "-" + (offset + length - 1));
        builder.g("Accept-Encoding", "identity");
        try {
            return resource.a.b(builder.d()).f();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
