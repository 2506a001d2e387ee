/*
 * Task that sends one HTTP/2 ping through the session's writer, passing true first and then the
 * two stored payload ints.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PingTask implements Function0 {
    public final Http2Session connection;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Session http2Connection, int n, int n2) {
        this.connection = http2Connection;
        this.payload1 = n;
        this.payload2 = n2;
    }

    public final Object invoke() {
        Http2Session http2Connection = this.connection;
        int n = this.payload1;
        int n2 = this.payload2;
        try {
            http2Connection.writer.ping(true, n, n2);
        }
        catch (IOException iOException) {
            // An IOException while writing closes the whole session, with PROTOCOL_ERROR as both
            // codes and the exception passed along. Unit is returned either way.
            Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
            http2Connection.close(errorCode, errorCode, iOException);
        }
        return Unit.INSTANCE;
    }
}
