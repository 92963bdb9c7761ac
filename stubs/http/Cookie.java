// Stand-in for OkHttp's Cookie: wraps okhttp3.Cookie.
package http;

public final class Cookie {
    public final okhttp3.Cookie cookie;
    public final String name;
    public final String domain;
    public final String path;
    public final long expiresAt;

    public Cookie(okhttp3.Cookie cookie) {
        this.cookie = cookie;
        name = cookie.name();
        domain = cookie.domain();
        path = cookie.path();
        expiresAt = cookie.expiresAt();
    }

    public boolean matches(HttpUrl url) {
        return cookie.matches(url.url);
    }
}
