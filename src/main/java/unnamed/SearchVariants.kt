package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.SearchItem

/*
 * The search results' track variants and playlist toggle (SearchUiUtils.kt's SearchResultsContent),
 * written from its calls.
 */

/** The words that mark a title as a variant of a track (slowed, remix, cover, ...). */
class VariantFilter(@JvmField val keywords: List<String>) {
    fun matches(text: String): Boolean {
        val lower = text.lowercase()
        return keywords.any { it in lower }
    }
}

/** The results' variant lookups (SearchResultsContent's engine); nothing tells what it keeps, so it holds nothing. */
class VariantIndex

/** A track's other versions, and whether its row starts with them shown. */
class TrackVariants(@JvmField val items: List<SearchItem>, @JvmField val initiallyExpanded: Boolean)

/** A query as the track ranking reads it: normalized. */
class QueryProfile(@JvmField val normalized: String)

/**
 * The variants of track [info]: its alternatives whose ids the variants cache lists under the
 * track's id or stream id. The row starts collapsed.
 */
fun resolveVariants(
    query: String?,
    info: TrackInfo?,
    alternatives: List<SearchItem>,
    dedupKeysCache: Map<String, Set<String>>,
    variantsCache: Map<String, Set<String>>,
    engine: VariantIndex,
): TrackVariants {
    if (info == null) return TrackVariants(emptyList(), false)
    val ids = variantsCache[info.id].orEmpty() + info.streamId?.let { variantsCache[it] }.orEmpty()
    return TrackVariants(alternatives.filter { it.id in ids }, false)
}

fun parseQueryProfile(query: String): QueryProfile = QueryProfile(normalizeText(query))

/** Lower ranks first: the better the track's title and artist cover the query's words, the lower. */
fun trackRank(
    resultsQuery: String,
    profile: QueryProfile,
    query: String,
    dedupKeysCache: Map<String, Set<String>>,
    track: SearchTrack,
): Int = -scoreTokenOverlap(profile.normalized, normalizeText("${track.primary.title} ${track.artist.orEmpty()}")).coerceAtLeast(0)

/** A row's variants toggle: a tap shows or hides the variants; a tap on one opens it. */
@Composable
fun VariantsToggle(
    info: TrackInfo,
    query: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    recents: LibraryStore?,
    variants: TrackVariants,
    onNavigateToContent: (String) -> Unit,
) {
    if (variants.items.isEmpty()) return
    Column {
        Text(
            text = if (expanded) "Скрыть версии" else "Версии: ${variants.items.size}",
            modifier = Modifier.clickable { onExpandedChange(!expanded) },
            style = MaterialTheme.typography.labelMedium,
        )
        if (expanded) {
            for (item in variants.items) {
                Text(text = item.title, modifier = Modifier.clickable { onNavigateToContent(item.id) })
            }
        }
    }
}

/** A row's favourites toggle: marked while the track is in [favorites]; a tap adds it there or takes it out. */
@Composable
fun PlaylistToggle(
    info: TrackInfo,
    favorites: PlaylistEntry,
    inPlaylist: Boolean,
    coroutineScope: CoroutineScope,
    recents: LibraryStore?,
    onNavigateToContent: (String) -> Unit,
) {
    Text(
        text = if (inPlaylist) "♥" else "♡",
        modifier = Modifier.clickable(enabled = recents != null) {
            coroutineScope.launch {
                if (inPlaylist) {
                    recents!!.unlikeTrack(favorites.id, info.id, null)
                } else {
                    info.toTrackEntry(favorites.id)?.let { recents!!.setFavorite(it, favorites.id) }
                }
            }
        },
    )
}
