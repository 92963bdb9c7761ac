// Stand-in for okhttp3's Headers as Coil's requests carry them.
package http;

public final class HttpHeaders {
    public final okhttp3.Headers headers;

    public HttpHeaders(okhttp3.Headers headers) {
        this.headers = headers;
    }
}
