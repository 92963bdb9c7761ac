// Stand-in for dav4jvm's DavResource (shrunk name G0.l_2): a WebDAV resource at a location, through okhttp3.
package G0;

import at.bitfire.dav4jvm.exception.HttpException;

import kotlin.jvm.functions.Function0;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class l_2 {
    private static final int MAX_REDIRECTS = 5;

    public final OkHttpClient httpClient;
    public HttpUrl location;

    public l_2(OkHttpClient httpClient, HttpUrl location) {
        this.httpClient = httpClient;
        this.location = location;
    }

    public static void checkStatus(Response response) throws HttpException {
        if (response.code() / 100 != 2) {
            throw new HttpException(response);
        }
    }

    /** Sends again to the new location while the answer is a redirect. */
    public Response followRedirects(Function0<Response> sendRequest) {
        Response response = sendRequest.invoke();
        for (int i = 0; i < MAX_REDIRECTS && response.isRedirect(); i++) {
            HttpUrl target = location.resolve(response.header("Location"));
            response.close();
            if (target == null) {
                throw new IllegalStateException("Redirect without a valid Location");
            }
            location = target;
            response = sendRequest.invoke();
        }
        return response;
    }
}
