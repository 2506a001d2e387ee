/*
 * Prefetches audio streams for the search screen (PlaybackSyncEffect). The first commit's other half, a constructor
 * holding only the auth session manager and a run that rotates the saved background image, is not brought in: the
 * background panel's handler (ReadyCallback) rotates the image itself, and the session manager's busy flag that run
 * clears is not held. The seenKeys set belongs to the caller and lasts across prefetch calls, which lets it suppress
 * repeat requests.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import music.aoi.shared.api.BackendApi

internal class BackgroundImageWorker private constructor(
    private val authManager: AuthSessionManager?,
    private val items: List<RawSearchGroup>?,
    private val resolver: PlaybackController?,
    private val seenKeys: LinkedHashSet<String>?,
    private val settingsFlow: MutableState<String>?,
    private val preferenceFlow: MutableState<Boolean>?,
    private val modeFlow: MutableState<SearchType2>?,
    private val trackFlow: MutableState<SearchResult?>?,
    private val api: BackendApi?,
) {
    constructor(
        items: List<RawSearchGroup>,
        resolver: PlaybackController,
        seenKeys: LinkedHashSet<String>,
        settingsFlow: MutableState<String>,
        preferenceFlow: MutableState<Boolean>,
        modeFlow: MutableState<SearchType2>,
        trackFlow: MutableState<SearchResult?>,
        api: BackendApi,
    ) : this(null, items, resolver, seenKeys, settingsFlow, preferenceFlow, modeFlow, trackFlow, api)

    /**
     * Resolves the audio stream of the item picked by the current mode ahead of playback,
     * once per stream and quality. A failed attempt forgets its key so it can be retried.
     */
    suspend fun prefetch() {
        val player = checkNotNull(resolver)
        val keys = checkNotNull(seenKeys)
        val backend = checkNotNull(api)
        // Nothing is prefetched while settingsFlow is blank or preferenceFlow is true.
        if (checkNotNull(settingsFlow).value.isBlank() || checkNotNull(preferenceFlow).value) return
        // Mode ordinal 0 (All) takes the overview's top track, ordinal 1 (Tracks) the first list
        // item, and any other mode skips prefetching.
        val item = when (checkNotNull(modeFlow).value.ordinal) {
            0 -> checkNotNull(trackFlow).value?.currentEntry?.item
            1 -> checkNotNull(items).firstOrNull()?.item
            else -> null
        }
        if (item == null || !item.playable) return
        // An id such as " abc " is trimmed to "abc"; a null or blank id ends the call.
        val streamId = item.streamId?.trim()?.takeUnless { it.isBlank() } ?: return
        val currentStreamId = player.currentTrack()?.streamId?.trim()
        val currentId = player.currentTrack()?.id?.trim()
        // Skip the track that is already playing.
        if (player.isPlaying() && (streamId == currentStreamId || item.id == currentId)) return
        // Stream "abc" at quality q gives the key "abc::q", so changing the quality allows the
        // same stream to be fetched again.
        val key = streamId + "::" + player.streamQuality().apiValue
        // The key is added before the delay, so a repeat call for the same key returns here while
        // the first request is still pending.
        if (!keys.add(key)) return
        runCatching { delay(800L) }.onFailure { keys.remove(key); throw it }
        val result = runCatching {
            backend.resolveAudioStream(
                streamId,
                player.streamQuality().apiValue,
                item.resolveSearchTitle(),
                artist = item.parseSearchMeta().artist ?: item.subtitle,
            )
        }
        // The resolved value is not used; a failure removes the key so that a later call can
        // retry.
        if (result.exceptionOrNull() != null) keys.remove(key)
    }
}
