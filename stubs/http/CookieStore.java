// Stand-in for OkHttp's CookieJar: okhttp3's calls hand on to storeCookies and getValidCookies.
package http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CookieJar;

public interface CookieStore extends CookieJar {
    void storeCookies(HttpUrl url, List cookies);

    List getValidCookies(HttpUrl url);

    @Override
    default void saveFromResponse(okhttp3.HttpUrl url, List<okhttp3.Cookie> cookies) {
        List<Cookie> stored = new ArrayList<>();
        for (okhttp3.Cookie cookie : cookies) {
            stored.add(new Cookie(cookie));
        }
        storeCookies(new HttpUrl(url.toString()), stored);
    }

    @Override
    default List<okhttp3.Cookie> loadForRequest(okhttp3.HttpUrl url) {
        List<okhttp3.Cookie> valid = new ArrayList<>();
        for (Object cookie : getValidCookies(new HttpUrl(url.toString()))) {
            valid.add(((Cookie) cookie).cookie);
        }
        return valid;
    }
}
