// Stand-in for RxHttp's ParseException (not served here): a reply that was read but refused, with
// the server's or parser's error code.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {
    private final String errorCode;

    /**
     * The response argument is ignored in this stub, while RxHttp keeps the request method, URL
     * and headers from it.
     */
    public ParseException(String code, String message, Response response) {
        super(message);
        errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
