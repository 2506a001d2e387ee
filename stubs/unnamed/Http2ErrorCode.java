// Stands in for OkHttp's HTTP/2 ErrorCode (served) under the name the merged ping task uses: a view
// onto the real code that Http2Session hands on.
package unnamed;

import okhttp3.internal.http2.ErrorCode;

public final class Http2ErrorCode {
    public static final Http2ErrorCode PROTOCOL_ERROR = new Http2ErrorCode(ErrorCode.PROTOCOL_ERROR);

    public final ErrorCode code;

    public Http2ErrorCode(ErrorCode code) {
        this.code = code;
    }
}
