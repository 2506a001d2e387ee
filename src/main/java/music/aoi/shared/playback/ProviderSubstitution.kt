package music.aoi.shared.playback

/**
 * A provider swap signalled through the response headers
 * [HEADER_SUBSTITUTED_FROM] (the provider that was requested),
 * [HEADER_SUBSTITUTION_PROVIDER] (the provider that actually served the audio)
 * and the optional [HEADER_SUBSTITUTION_REASON].
 */
data class ProviderSubstitution(
    val fromProvider: String,
    val toProvider: String,
    val reason: String? = null
)
