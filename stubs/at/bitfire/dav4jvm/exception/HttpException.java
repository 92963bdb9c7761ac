// Stand-in for dav4jvm's HttpException: a WebDAV answer with a failure status.
package at.bitfire.dav4jvm.exception;

import okhttp3.Response;

public class HttpException extends Exception {
    public final int code;

    public HttpException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
        code = response.code();
    }
}
