/*
 * Base HTTP/2 listener with one shared default instance; the settings hook does nothing with its
 * settings, and refuseStream closes the stream with REFUSED_STREAM.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;

public abstract class StreamHandler {
    public static final DefaultStreamHandler defaultListener = new DefaultStreamHandler();

    public void onStreamEvent(Http2Connection connection, Settings settings) {
        // The getClass call throws NullPointerException when settings is null.
        settings.getClass();
    }

    public void refuseStream(Http2Stream stream) throws java.io.IOException {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
