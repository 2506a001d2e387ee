/*
 * Holds the arguments of one lyrics lookup and passes them, in the same order, to
 * BackendApi.lyrics when invoked; durationMs may be null.
 */
package unnamed

import music.aoi.shared.api.BackendApi

class LyricsRequest(
	private val api: BackendApi,
	private val trackTitle: String,
	private val artistName: String,
	private val albumName: String,
	private val sourceId: String,
	private val provider: String,
	private val durationMs: Int?,
) {
	suspend fun invoke() = api.lyrics(
		trackTitle,
		artistName,
		albumName,
		sourceId,
		provider,
		durationMs,
	)
}
