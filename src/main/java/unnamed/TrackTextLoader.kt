/*
 * Fetches one track's lyrics in a single suspend call. It takes the trimmed artist and title,
 * converts the timeout to whole seconds and queries the repository through a candidate search
 * backed by the API. Blank input, a missing API and an empty result each return an ErrorResult
 * with a user-facing message.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import music.aoi.shared.api.BackendApi
import unnamed.LyricsState.ErrorResult

/**
 * Загружает текст трека через [BackendApi] и возвращает [ErrorResult] либо [LoadedState].
 */
internal class TrackTextLoader(
    private val trackInfo: TrackInfo2,
    private val timeoutMillis: Long,
    private val api: BackendApi?,
    private val repository: LyricsResolver
) {
    suspend operator fun invoke(): Any {
        val albumInfo = trackInfo.resolveMeta()
        val artistName =
            albumInfo.artist?.trim().orEmpty()
        val trackTitle = trackInfo.resolveTitle().trim()

        if (artistName.isBlank() || trackTitle.isBlank())
            return ErrorResult("Для этого трека не хватает данных исполнителя или названия.")

        // Время ожидания в секундах, не меньше одной; при неположительном значении не передаётся
        val timeoutValue = timeoutMillis.takeIf { it > 0 }?.let {
            // For example, 1500 ms truncates to 1 s, and 500 ms truncates to 0 and is raised to 1.
            val seconds = (it / 1000L).toInt()
            if (seconds < 1) 1 else seconds
        }

        // This check comes after the blank-data check, so a track with no artist or title reports
        // missing data even when no API is present.
        val api = api ?: return ErrorResult("Нет подключения к серверу для загрузки текста.")

        // Запрос текста у репозитория по исполнителю и названию
        val derivedResult = coroutineScope { TrackCandidatesLambda(service = repository,
                artist = artistName, title = trackTitle, maxResults = 4, sourceId = timeoutValue, backendApi = api
            ).invoke(this)
        } ?: return ErrorResult("Текст для этого трека пока не найден.")

        // A loaded result is returned even if it is empty. An unloaded one fails only when it has
        // no items and blank text, so partial data still comes back as LoadedState.
        return when {
            derivedResult.isLoaded -> LoadedState(derivedResult)
            derivedResult.items.isEmpty() && derivedResult.text.isNullOrBlank() ->
                ErrorResult("Текст для этого трека пока не найден.")
            else -> LoadedState(derivedResult)
        }
    }
}
