// Stand-in for OkHttp's HttpUrl: wraps okhttp3.HttpUrl.
package http;

public final class HttpUrl {
    public final okhttp3.HttpUrl url;

    public HttpUrl(String url) {
        this.url = okhttp3.HttpUrl.get(url);
    }
}
