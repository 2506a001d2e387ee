// Stands in for OkHttp's Response, its Builder and ResponseBody under the names the response
// copier uses (Response2, ResponseBuilder, ResponseContent), and its stand-in body for a response
// whose content was stripped (DetachedBody: it keeps the content type and length, but its bytes
// can't be read).
package unnamed

import okhttp3.MediaType

class Response2(@JvmField val body: ResponseContent) {
    fun newBuilder(): ResponseBuilder = ResponseBuilder().also { it.body = body }
}

class ResponseBuilder {
    @JvmField var body: ResponseContent? = null

    fun build(): Response2 = Response2(checkNotNull(body) { "body == null" })
}

abstract class ResponseContent {
    abstract fun contentType(): MediaType?

    abstract fun contentLength(): Long
}

class DetachedBody(private val contentType: MediaType?, private val contentLength: Long) : ResponseContent() {
    override fun contentType() = contentType

    override fun contentLength() = contentLength

    fun source(): Nothing = throw IllegalStateException("Cannot read raw response body of a converted body.")
}
