/*
 * Turns a Throwable's message into text for users, matching case-insensitive substrings. A blank
 * message gives the fallback, and an IllegalStateException without technical markers passes
 * through as is. Known read, network, timeout and 401 patterns map to fixed Russian texts. Other
 * technical-looking messages give the fallback, and anything else is returned unchanged.
 */
package music.aoi.shared.api

/**
 * True for messages naming Kotlin, Ktor, reflection or body-reading internals, or a "class … but
 * was" type mismatch.
 */
private fun looksTechnicalApiError(message: String): Boolean {
    val lower = message.lowercase()
    return lower.contains("kotlin") ||
        lower.contains("ktor") ||
        lower.contains("reflection") ||
        lower.contains("expected response body") ||
        lower.contains("sourcebytereadchannel") ||
        (lower.contains("class ") && lower.contains("but was"))
}

private fun mapKnownTechnicalMessage(message: String): String? {
    val lower = message.lowercase()
    // First match wins, so "connection reset after timeout" gets the no-connection text.
    return when {
        lower.contains("expected response body") || lower.contains("sourcebytereadchannel") ||
            lower.contains("kotlin reflection is not available") ->
            "Не удалось прочитать ответ сервера. Попробуйте ещё раз через минуту."
        lower.contains("connection refused") || lower.contains("connection reset") ||
            lower.contains("unknownhost") || lower.contains("unable to resolve host") ||
            lower.contains("network is unreachable") ->
            "Нет связи с сервером. Проверьте интернет и попробуйте снова."
        lower.contains("timeout") || lower.contains("timed out") ->
            "Сервер не ответил вовремя. Попробуйте ещё раз."
        lower.contains("401") || lower.contains("unauthorized") ->
            "Сессия истекла. Войдите снова."
        else -> null
    }
}

fun Throwable.userFacingApiErrorMessage(
    fallback: String = "Что-то пошло не так. Попробуйте позже.",
): String {
    val message = message?.trim().orEmpty()
    if (message.isBlank()) return fallback
    // Checked before mapping, so IllegalStateException("401 quota") is returned verbatim rather
    // than as session-expired text.
    if (this is IllegalStateException && !looksTechnicalApiError(message)) {
        return message
    }
    mapKnownTechnicalMessage(message)?.let { return it }
    if (looksTechnicalApiError(message)) return fallback
    return message
}
