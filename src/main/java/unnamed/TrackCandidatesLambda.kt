/*
 * Finds lyrics for a track by turning the raw artist and title into cleaned variants and pairing
 * each artist variant with each title variant. The first maxResults pairs (at least one) are
 * fetched concurrently on the IO dispatcher, and the first non-null result that passes
 * isValidResult is returned. Otherwise up to four of the next untried pairs go to the repository's
 * search fallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import music.aoi.shared.api.BackendApi
import java.util.Locale

/** Looks up a track by trying combinations of artist and title variants. */
internal class TrackCandidatesLambda(
    private val service: TrackMetadataRepository,
    private val artist: String,
    private val title: String,
    maxResults: Int,
    private val sourceId: Int?,
    private val backendApi: BackendApi,
) {
    /**
     * The requested limit, kept as given.
     */
    private val maxResults = maxResults

    /** Dispatch candidate fetches, then fall back to search if none match. */
    suspend fun invoke(scope: CoroutineScope): LyricsResult? {
        val cleanedArtist = TrackMetadataRepository.normalizeQuery(artist)
        val artists =
            cleanedArtist
                .split(",", "&", " feat. ", " ft. ", " x ", " \u2022 ")
                .map { it.trim() }
        // Holds the first non-blank piece after splitting on the separators, so "A feat. B" gives
        // "A".
        val featuredArtist = artists.firstOrNull { !it.isBlank() }
        // Variants are de-duplicated by normalizeKey, so an artist string with no separator leaves
        // a single variant.
        val normalizedArtists =
            listOf(cleanedArtist, featuredArtist ?: "")
                .map { it.trim() }
                .filter { !it.isBlank() }
                .distinctBy(::normalizeKey)

        val cleanedTitle = TrackMetadataRepository.normalizeQuery(title)
        // Removes feat./ft. notes in parentheses or brackets and collapses whitespace, so "Song
        // (feat. B)" becomes "Song".
        val withoutFeaturedParens =
            cleanedTitle
                .replace(Regex("""\s*\((feat\.|ft\.).*?\)\s*""", RegexOption.IGNORE_CASE), " ")
                .replace(Regex("""\s*\[(feat\.|ft\.).*?]\s*""", RegexOption.IGNORE_CASE), " ")
                .replace(Regex("""\s+"""), " ")
                .trim()

        // Only kept when the normalized form differs from the plain lowercase title
        val normalizedTitle = normalizeText(cleanedTitle.lowercase(Locale.ROOT)).let { if (it != cleanedTitle.lowercase(Locale.ROOT)) it else null }

        val normalizedTitles =
            listOfNotNull(cleanedTitle, withoutFeaturedParens, normalizedTitle)
                .map { it.trim() }
                .filter { !it.isBlank() }
                .distinctBy(::normalizeKey)

        // Pairs are in artist-major order: with two artists and three titles, all three titles for
        // the first artist come before any title for the second.
        val allQueries =
            buildList {
                for (artist in normalizedArtists) {
                    for (track in normalizedTitles) {
                        this.add(artist to track)
                    }
                }
            }.distinct()

        // A limit of zero or less still tries one pair.
        val candidateQueries = allQueries.take(maxResults.toInt().coerceAtLeast(1))

        // Dispatch all candidate lookups concurrently
        val results =
            candidateQueries.map { (candidateArtist, candidateTitle) ->
                scope.async(Dispatchers.IO) {
                    service.fetchSongWithCache(candidateTitle, candidateArtist, albumName = null, albumArtist = null, aggressive = false, sourceId, backendApi)
                }
            }.awaitAll()

        // First matching result
        results.firstOrNull { t -> t != null && isValidResult(t) }?.let { return it }

        // Fall back to search with the next few untried combinations
        val remainingQueries =
            allQueries
                .drop(candidateQueries.size)
                .take(4)

        // The fallback only gets pairs that were not tried concurrently, and the list can be
        // empty.
        return coroutineScope {
            service.searchFallback(remainingQueries, sourceId, backendApi)
        }
    }
}
