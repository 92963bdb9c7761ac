// Stand-in for dav4jvm's DavResource (shrunk name G0.l_2): a WebDAV resource at a location, through okhttp3.
package G0;

import D6.C_2;
import D6.w_2;

import at.bitfire.dav4jvm.exception.HttpException;

import kotlin.jvm.functions.Function0;
import okhttp3.HttpUrl;

public class l_2 {
    private static final int MAX_REDIRECTS = 5;

    /** httpClient */
    public final w_2 a;
    /** location */
    public HttpUrl c;

    public l_2(w_2 httpClient, HttpUrl location) {
        a = httpClient;
        c = location;
    }

    /** checkStatus */
    public static void a(C_2 response) throws HttpException {
        if (response.x / 100 != 2) {
            throw new HttpException(response);
        }
    }

    /** followRedirects: sends again to the new location while the answer is a redirect. */
    public C_2 b(Function0<C_2> sendRequest) {
        C_2 response = sendRequest.invoke();
        for (int i = 0; i < MAX_REDIRECTS && response.response.isRedirect(); i++) {
            HttpUrl target = c.resolve(response.a("Location"));
            response.close();
            if (target == null) {
                throw new IllegalStateException("Redirect without a valid Location");
            }
            c = target;
            response = sendRequest.invoke();
        }
        return response;
    }
}
