/*
 * Holds one lyrics request and its credentials, and forwards them to the resolver's backend or
 * Yandex lookup.
 */
package unnamed

import music.aoi.shared.api.BackendApi

internal class TokenRequestCoroutine(
    private val repository: LyricsResolver,
    private val request: TrackInfo2,
    private val sessionId: String,
    private val token: String,
    private val userId: Int?,
    private val api: BackendApi
) {
    /**
     * A backend result that fails isValidResult becomes null; the Yandex result is returned
     * unfiltered.
     */
    suspend fun fetchBackend(): LyricsResult? =
        repository.fetchBackendLyrics(request, sessionId, token, userId, api)?.takeIf(::isValidResult)

    suspend fun fetchYandex(): LyricsResult? =
        repository.fetchYandexLyrics(sessionId, token, request.searchKey, userId, api)
}
