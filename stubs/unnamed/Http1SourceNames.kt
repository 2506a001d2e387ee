// Stands in for OkHttp's HTTP/1 response body source internals (Http1ExchangeCodec's AbstractSource,
// private in OkHttp) under the names LimitedSourceReader (its UnknownLengthSource) reaches them by:
// BodySource is AbstractSource (reads the connection's source into the sink's buffer; finish is
// responseBodyComplete: the codec keeps the trailers and closes), ConnectionCodec the codec (its
// socket source, state and trailers; TRUNCATED_TRAILERS the trailers of a body cut short),
// HeaderBlock okhttp3's Headers (EMPTY: none) and RequestUrl the request's HttpUrl.
package unnamed

import java.io.IOException
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl
import okio.BufferedSource

class HeaderBlock(@JvmField val headers: Headers) {
    companion object {
        @JvmField val EMPTY = HeaderBlock(headersOf())
    }
}

class RequestUrl(@JvmField val url: HttpUrl)

class ConnectionCodec(@JvmField val source: BufferedSource) {
    @JvmField var state = STATE_READING_RESPONSE_BODY
    @JvmField var trailers: HeaderBlock? = null

    companion object {
        const val STATE_READING_RESPONSE_BODY = 5
        const val STATE_CLOSED = 6

        @JvmField val TRUNCATED_TRAILERS = HeaderBlock(headersOf("OkHttp-Response-Body", "Truncated"))
    }
}

abstract class BodySource(@JvmField val codec: ConnectionCodec, @JvmField val url: RequestUrl) {
    @JvmField var closed = false

    open fun read(byteCount: Long, sink: ResultCallback4): Long =
        try {
            codec.source.read(sink.buffer, byteCount)
        } catch (e: IOException) {
            finish(ConnectionCodec.TRUNCATED_TRAILERS)
            throw e
        }

    abstract fun close()

    fun finish(trailers: HeaderBlock) {
        if (codec.state == ConnectionCodec.STATE_CLOSED) return
        check(codec.state == ConnectionCodec.STATE_READING_RESPONSE_BODY) { "state: ${codec.state}" }
        codec.trailers = trailers
        codec.state = ConnectionCodec.STATE_CLOSED
    }
}
