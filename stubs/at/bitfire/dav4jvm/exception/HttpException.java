// Stand-in for dav4jvm's HttpException: a WebDAV answer with a failure status.
package at.bitfire.dav4jvm.exception;

import D6.C_2;

public class HttpException extends Exception {
    public final int code;

    public HttpException(C_2 response) {
        super("HTTP " + response.x + " " + response.response.message());
        code = response.x;
    }
}
