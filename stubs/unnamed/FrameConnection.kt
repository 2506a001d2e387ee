// Stands in for OkHttp's HTTP/2 connection (okhttp3.internal.http2.Http2Connection) as its ping task
// sees it, under the lowered code's name: the served OkHttp's frame writer (writer) and the failing
// of the connection, which the served OkHttp keeps private: the codes and cause are kept (the first
// failure only) and the writer is closed. StreamErrorCode is HTTP/2's error code (ErrorCode) with its
// code on the wire.
package unnamed

import java.io.IOException
import okhttp3.internal.http2.Http2Writer

class FrameConnection(@JvmField val writer: Http2Writer) {
    @JvmField var connectionCode: StreamErrorCode? = null
    @JvmField var streamCode: StreamErrorCode? = null
    @JvmField var failure: IOException? = null
    /** The open streams by id (a reset stream is taken out under the connection's lock). */
    @JvmField val streams: MutableMap<Int, Any?> = LinkedHashMap()

    fun failConnection(connectionCode: StreamErrorCode, streamCode: StreamErrorCode, cause: IOException?) {
        if (this.connectionCode != null) return
        this.connectionCode = connectionCode
        this.streamCode = streamCode
        this.failure = cause
        try {
            writer.close()
        } catch (ignored: IOException) {
        }
    }
}

enum class StreamErrorCode(@JvmField val httpCode: Int) {
    PROTOCOL_ERROR(1),
}
