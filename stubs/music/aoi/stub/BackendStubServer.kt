package music.aoi.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Stands in for the app's backend service, which can't be had: an HTTP server on loopback that
 * answers the requests BackendApi makes, computing each answer from the state it holds in memory
 * (see [StubBackend]) and what it is sent. Errors come back as a status with {"message": "..."}.
 *
 * Run alone: `java -cp <classpath> music.aoi.stub.BackendStubServer [port]`; it prints its address.
 */
class BackendStubServer(port: Int = 0, val backend: StubBackend = StubBackend(Catalogue.load())) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The address to hand to BackendApiFactory.create (and to the `aoi.api.url` setting). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): BackendStubServer {
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "aoi-stub").apply { isDaemon = true } }
        server.createContext("/") { exchange -> serve(exchange) }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val call = Call(
                method = exchange.requestMethod.uppercase(),
                segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { decode(it) },
                query = parseQuery(exchange.requestURI.rawQuery),
                headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull().orEmpty() },
                body = exchange.requestBody.readBytes(),
                baseUrl = baseUrl,
            )
            backend.handle(call)
        } catch (e: ApiError) {
            Reply(e.status, buildJsonObject { put("message", e.message) })
        } catch (e: Exception) {
            Reply(500, buildJsonObject { put("message", "Внутренняя ошибка сервера: ${e.javaClass.simpleName}") })
        }
        val bytes = reply.bytes ?: Json.encodeToString(JsonElement.serializer(), reply.json ?: JsonObject(emptyMap())).toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

        private fun parseQuery(raw: String?): Map<String, List<String>> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { pair ->
                val key = pair.substringBefore('=')
                URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(pair.substringAfter('=', ""), Charsets.UTF_8)
            }.groupBy({ it.first }, { it.second })

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendStubServer(args.firstOrNull()?.toInt() ?: 8787).start()
            println("Backend stand-in listening on ${server.baseUrl} (set -Daoi.api.url=${server.baseUrl})")
            Thread.currentThread().join()
        }
    }
}

/** One request as the handlers see it. */
class Call(
    val method: String,
    val segments: List<String>,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val baseUrl: String,
) {
    fun param(name: String): String? = query[name]?.firstOrNull()
    fun params(name: String): List<String> = query[name].orEmpty()
    fun intParam(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default
    val bearer: String? get() = headers["authorization"]?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
}

class Reply(val status: Int, val json: JsonElement? = null, val bytes: ByteArray? = null, val contentType: String = "application/json")

class ApiError(val status: Int, override val message: String) : Exception(message)
