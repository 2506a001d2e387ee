// Stands in for OkHttp's Http2Connection (served) under the name the merged ping task uses: its
// frame writer, and closing the connection with error codes; each hands on to the real connection.
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Writer;

public final class Http2Session {
    public final Http2Connection connection;
    public final Http2Writer writer;

    public Http2Session(Http2Connection connection) {
        this.connection = connection;
        this.writer = connection.getWriter();
    }

    public void close(Http2ErrorCode connectionCode, Http2ErrorCode streamCode, IOException cause) {
        connection.close$okhttp(connectionCode.code, streamCode.code, cause);
    }
}
