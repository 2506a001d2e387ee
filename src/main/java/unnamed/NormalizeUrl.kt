package unnamed

import java.net.URI

/**
 * An image URL as the app stores it: blank gives null, "//host/path" takes https, and a relative
 * path is resolved against baseUrl when one is given (kept as it is otherwise).
 */
fun normalizeUrl(url: String?, baseUrl: String?): String? {
    val value = url?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    if (value.startsWith("//")) return "https:$value"
    if (baseUrl.isNullOrBlank() || runCatching { URI(value).isAbsolute }.getOrDefault(false)) return value
    return baseUrl.trimEnd('/') + "/" + value.trimStart('/')
}
