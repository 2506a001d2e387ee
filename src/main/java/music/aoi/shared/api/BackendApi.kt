package music.aoi.shared.api

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 100 MiB, i.e. 104,857,600 bytes.
 */
const val USER_TRACK_MAX_FILE_BYTES: Long = 100L * 1024L * 1024L
/**
 * 5 GiB, i.e. 5,368,709,120 bytes; the Long literals keep the product from overflowing Int.
 */
const val USER_TRACK_DEFAULT_QUOTA_BYTES: Long = 5L * 1024L * 1024L * 1024L

@Suppress("unused")
internal val backendJson = Json {
    ignoreUnknownKeys = true
}

/**
 * Any status outside 2xx throws IllegalStateException. Reading the error body is best-effort, so
 * an unreadable body counts as empty text.
 */
private suspend inline fun <reified T> decodeApiResponse(response: HttpResponse): T {
    if (response.status.value in 200..299) {
        return response.body()
    }

    val body = runCatching { response.bodyAsText() }.getOrElse { "" }
    throw IllegalStateException(extractApiErrorMessage(response.status, body))
}

fun effectiveQuotaBytes(dto: UserUploadedTrackListResponseDto): Long {
    // A missing, zero or negative quota falls back to the default, so a quotaBytes of 0 gives 5
    // GiB.
    return dto.quotaBytes?.takeIf { it > 0L }
        ?: USER_TRACK_DEFAULT_QUOTA_BYTES
}

@Suppress("unused")
internal fun extractApiErrorMessage(status: HttpStatusCode, body: String): String {
    // Status checks run before the body is read, so these codes always get a fixed message
    // whatever the body holds.
    if (status.value == 413) {
        return "Обложка слишком большая для загрузки. Выберите файл поменьше или уменьшите изображение."
    }
    if (status.value in setOf(502, 503, 504)) {
        return "Сервер временно недоступен (${status.value})."
    }

    // These markers send HTML error pages to a fixed message instead of showing the markup.
    val looksLikeHtml =
        body.contains("<html", ignoreCase = true) ||
            body.contains("Bad Gateway", ignoreCase = true) ||
            body.contains("Request Entity Too Large", ignoreCase = true)

    if (looksLikeHtml) {
        return when {
            status.value == 413 || body.contains("413") || body.contains("Too Large", ignoreCase = true) ->
                "Обложка слишком большая для загрузки. Выберите файл поменьше или уменьшите изображение."
            else -> "Сервер временно недоступен (${status.value})."
        }
    }

    val fallback = "Ошибка запроса (${status.value})."
    if (body.isBlank()) return fallback

    // "message" is tried before "error". Any parse failure, such as non-JSON or a non-object body,
    // returns the trimmed raw body instead.
    return runCatching {
        val obj = Json.parseToJsonElement(body).jsonObject
        when (val message = obj["message"]) {
            null -> obj["error"]?.jsonPrimitive?.content
                ?.takeIf { it.isNotBlank() }
                ?: fallback
            else -> {
                // The first non-blank string element wins, so ["", " x "] gives "x".
                if (message.toString().startsWith("[")) {
                    message.jsonArray
                        .mapNotNull { element -> runCatching { element.jsonPrimitive.content }.getOrNull()?.trim() }
                        .firstOrNull { it.isNotBlank() }
                        ?: fallback
                } else {
                    message.jsonPrimitive.content.trim().ifBlank { fallback }
                }
            }
        }
    }.getOrElse {
        body.trim().ifBlank { fallback }
    }
}

/**
 * A null value drops its key instead of writing JSON null. Unlisted types are written as their
 * toString() text.
 */
internal fun Map<String, Any?>.toJsonObject(): JsonObject = buildJsonObject {
    for ((key, value) in this@toJsonObject) {
        when (value) {
            null -> Unit
            is String -> put(key, JsonPrimitive(value))
            is Boolean -> put(key, JsonPrimitive(value))
            is Int -> put(key, JsonPrimitive(value))
            is Long -> put(key, JsonPrimitive(value))
            is Double -> put(key, JsonPrimitive(value))
            is Float -> put(key, JsonPrimitive(value))
            is List<*> -> put(key, buildJsonArray {
                for (item in value) {
                    // A null list item falls to the else branch and becomes the string "null".
                    when (item) {
                        is String -> add(JsonPrimitive(item))
                        is Boolean -> add(JsonPrimitive(item))
                        is Int -> add(JsonPrimitive(item))
                        is Long -> add(JsonPrimitive(item))
                        is Double -> add(JsonPrimitive(item))
                        is Float -> add(JsonPrimitive(item))
                        else -> add(JsonPrimitive(item.toString()))
                    }
                }
            })
            else -> put(key, JsonPrimitive(value.toString()))
        }
    }
}
