/*
 * Turns the backend's provider-swap response headers into a ProviderSubstitution and into a
 * user-facing message naming both providers. Provider keys are compared after trimming and
 * lowercasing, so case and surrounding spaces never make two names differ. A swap to the same
 * provider is not treated as a substitution: both the header parser and the formatter return null
 * for it.
 */
package music.aoi.shared.playback

internal const val HEADER_SUBSTITUTED_FROM = "x-aoi-substituted-from"

internal const val HEADER_SUBSTITUTION_PROVIDER = "x-aoi-substitution-provider"

internal const val HEADER_SUBSTITUTION_REASON = "x-aoi-substitution-reason"

fun formatProviderSubstitutionMessage(
    fromProvider: String?,
    toProvider: String?,
    reason: String? = null
): String? {
    // A null provider normalizes to an empty key, which the next check turns into a null message.
    val from = normalizeProviderKey(fromProvider)
    val to = normalizeProviderKey(toProvider)
    // For example, "Spotify " and "spotify" both normalize to "spotify", so no message is
    // produced.
    if (from.isEmpty() || to.isEmpty() || from == to) return null
    // The reason is not part of the user-facing message.
    return "На ${providerDisplayName(from)} этот трек не доступен — " +
        "играем через ${providerDisplayName(to)}"
}

fun normalizeProviderKey(provider: String?): String =
    provider?.trim()?.lowercase().orEmpty()

/**
 * Several aliases map to one display name. An unknown provider keeps its own spelling, trimmed and
 * with its first letter capitalized, so " deezer2 " gives "Deezer2". A null or blank provider
 * gives the fallback phrase.
 */
fun providerDisplayName(provider: String?): String = when (normalizeProviderKey(provider)) {
    "spotify" -> "Spotify"
    "vk" -> "VK Music"
    "vkmusic" -> "VK Music"
    "yandex" -> "Яндекс Музыка"
    "yandexmusic" -> "Яндекс Музыка"
    "soundcloud" -> "SoundCloud"
    "ytmusic" -> "YouTube Music"
    "youtube" -> "YouTube Music"
    "youtubemusic" -> "YouTube Music"
    "deezer" -> "Deezer"
    "tidal" -> "Tidal"
    "aoi" -> "Aoi"
    else -> provider?.trim()?.takeIf { it.isNotEmpty() }
        ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        ?: "другой платформы"
}

/**
 * Parse the substitution info from a response headers map. Returns `null`
 * when the backend did not signal a substitution.
 */
fun providerSubstitutionFromHeaders(headers: (String) -> String?): ProviderSubstitution? {
    // Parsing stops with null if either provider header is missing or blank. The stored values are
    // trimmed but keep their original case.
    val fromRaw = headers(HEADER_SUBSTITUTED_FROM)?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val toRaw = headers(HEADER_SUBSTITUTION_PROVIDER)?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    if (normalizeProviderKey(fromRaw) == normalizeProviderKey(toRaw)) return null
    val reason = headers(HEADER_SUBSTITUTION_REASON)?.trim()?.takeIf { it.isNotEmpty() }
    return ProviderSubstitution(fromRaw, toRaw, reason)
}

/**
 * Returns null whenever the formatter rejects the pair, for example when both providers normalize
 * to the same key.
 */
fun ProviderSubstitution.toUserMessage(): String? =
    formatProviderSubstitutionMessage(fromProvider, toProvider, reason)
