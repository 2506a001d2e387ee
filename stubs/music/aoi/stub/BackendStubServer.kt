package music.aoi.stub

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.httpMethod
import io.ktor.server.request.path
import io.ktor.server.request.receiveChannel
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.utils.io.toByteArray
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.URLDecoder

/**
 * Stands in for the app's backend service, which can't be had: an HTTP server on loopback (Ktor's
 * CIO server) that answers the requests BackendApi makes, computing each answer from the state it
 * holds in memory (see [StubBackend]) and what it is sent, and pushes listen-together events over
 * the session's WebSocket. Errors come back as a status with {"message": "..."}.
 *
 * Run alone: `java -cp <classpath> music.aoi.stub.BackendStubServer [port]`; it prints its address.
 */
class BackendStubServer(port: Int = 0, val backend: StubBackend = StubBackend(Catalogue.load())) : AutoCloseable {
    /**
     * Unlike the remote service it stands for, this server listens on loopback only. The default
     * port 0 lets the system pick a free port, which start then reads back from the engine's
     * connector.
     */
    private val server = embeddedServer(CIO, host = "127.0.0.1", port = port) {
        install(WebSockets)
        routing {
            webSocket("/listen-together/sessions/{id}/ws") {
                val bearer = call.request.headers["Authorization"]?.removePrefix("Bearer ")?.trim()
                val outbox = Channel<String>(Channel.UNLIMITED)
                val unsubscribe = try {
                    backend.subscribe(call.parameters["id"].orEmpty(), bearer) { outbox.trySend(it) }
                } catch (e: ApiError) {
                    close(CloseReason((4000 + e.status).toShort(), e.message))
                    return@webSocket
                }
                val sender = launch { for (text in outbox) send(Frame.Text(text)) }
                try {
                    for (frame in incoming) Unit
                } finally {
                    unsubscribe()
                    sender.cancel()
                }
            }
            webSocket("/api/ws/social") {
                val bearer = call.request.headers["Authorization"]?.removePrefix("Bearer ")?.trim()
                val outbox = Channel<String>(Channel.UNLIMITED)
                val unsubscribe = try {
                    backend.subscribeSocial(bearer) { outbox.trySend(it) }
                } catch (e: ApiError) {
                    close(CloseReason((4000 + e.status).toShort(), e.message))
                    return@webSocket
                }
                val sender = launch { for (text in outbox) send(Frame.Text(text)) }
                try {
                    for (frame in incoming) Unit
                } finally {
                    unsubscribe()
                    sender.cancel()
                }
            }
            route("{path...}") {
                handle {
                    val request = call.request
                    val reply = try {
                        backend.handle(
                            Call(
                                method = request.httpMethod.value.uppercase(),
                                segments = request.path().split('/').filter { it.isNotEmpty() }.map { decode(it) },
                                query = request.queryParameters.entries().associate { it.key to it.value },
                                headers = request.headers.entries().associate { it.key.lowercase() to it.value.firstOrNull().orEmpty() },
                                body = call.receiveChannel().toByteArray(),
                                baseUrl = baseUrl,
                            ),
                        )
                    } catch (e: ApiError) {
                        Reply(e.status, buildJsonObject { put("message", e.message) })
                    } catch (e: Exception) {
                        Reply(500, buildJsonObject { put("message", "Внутренняя ошибка сервера: ${e.javaClass.simpleName}") })
                    }
                    val bytes = reply.bytes ?: Json.encodeToString(JsonElement.serializer(), reply.json ?: JsonObject(emptyMap())).toByteArray()
                    call.respondBytes(bytes, ContentType.parse(reply.contentType), HttpStatusCode.fromValue(reply.status))
                }
            }
        }
    }

    private var port = 0

    /** The address to hand to BackendApiFactory.create (and to the `aoi.api.url` setting). */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(): BackendStubServer {
        server.start(wait = false)
        port = runBlocking { server.engine.resolvedConnectors().first().port }
        return this
    }

    override fun close() = server.stop(0, 0)

    companion object {
        private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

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
