/*
 * Searches one lyrics provider chosen by mode for the track, then fetches lyrics for the match
 * from that same provider.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

internal class ProviderLinkRunner(private val linker: LyricsResolver, private val api: BackendApi, private val sessionToken: String,
                         private val sessionId: String, private val mode: Byte) : suspend (CoroutineScope) -> LyricsResult? {
    override suspend fun invoke(scope: CoroutineScope): LyricsResult? {
        // Mode 0 selects deezer and any other value selects tidal, for both the search label and
        // the fetch.
        val label = when (this.mode) {
            0.toByte() -> "deezer"
            else -> "tidal"
        }
        // No match ends with null before any fetch.
        val match = linker.searchTrack(api, label, sessionToken, sessionId) ?: return null
        return when (this.mode) {
            0.toByte() -> linker.fetchDeezerLyrics(match, api)
            else -> linker.fetchTidalLyrics(match, api)
        }
    }
}
