// Stand-in for okhttp3.Response (shrunk name D6.C_2), on okhttp3.
package D6;

import java.io.Closeable;
import java.io.InputStream;

import okhttp3.Response;

public final class C_2 implements Closeable {
    public final Response response;
    /** code */
    public final int x;
    /** headers */
    public final C_2 X = this;
    /** body */
    public final C_2 Y;

    public C_2(Response response) {
        this.response = response;
        x = response.code();
        Y = response.body() != null ? this : null;
    }

    /** Headers.get */
    public String a(String name) {
        return response.header(name);
    }

    /** ResponseBody.source */
    public C_2 d() {
        return this;
    }

    /** BufferedSource.inputStream */
    public InputStream R() {
        return response.body().byteStream();
    }

    @Override
    public void close() {
        response.close();
    }
}
