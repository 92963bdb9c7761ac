// Stand-in for OkHttp's CookieJar.
package http;

import java.util.List;

public interface CookieStore {
    void storeCookies(HttpUrl url, List cookies);

    List getValidCookies(HttpUrl url);
}
