package unnamed

import music.aoi.shared.api.SearchItem

private val externalTrackRef = Regex("^external:([^:]+):track:(.+)$", RegexOption.IGNORE_CASE)

/**
 * The (provider, id) of a provider track: read from its id, else its stream id, when either has
 * the form "external:<provider>:track:<id>"; null for any other track.
 */
internal fun resolveProviderTrackInfo(track: TrackInfo2): Pair<String, String>? {
    for (raw in listOfNotNull(track.id, track.streamId)) {
        val match = externalTrackRef.find(raw.trim()) ?: continue
        val id = match.groupValues[2].trim()
        if (id.isNotBlank()) return match.groupValues[1].lowercase() to id
    }
    return null
}

/**
 * A search hit as a track; a hit with both provider and provider id gets the
 * "external:<provider>:track:<id>" id that [resolveProviderTrackInfo] reads back.
 */
internal fun SearchItem.toTrackInfo(playable: Boolean): TrackInfo2 {
    val providerSafe = provider?.trim()?.takeIf { it.isNotBlank() }
    val providerIdSafe = providerId?.trim()?.takeIf { it.isNotBlank() }
    return TrackInfo(
        id = if (providerSafe != null && providerIdSafe != null) "external:$providerSafe:track:$providerIdSafe" else id,
        title = title,
        artist = subtitle,
        isrc = metadata?.isrc,
        albumProviderId = metadata?.albumProviderId,
        streamId = if (playable) streamId else null,
        provider = provider,
        artworkUrl = artworkUrl,
        durationSeconds = durationSeconds,
        explicit = explicit,
        qualityLabel = qualityLabel,
    )
}
