/*
 * Scores how closely two titles match, picks which search result to use for a requested source,
 * tidies bullet-separated metadata text, and draws search items and their thumbnails in Compose.
 * scoreTitleMatch tries tiers from exact match down to token prefixes and returns the points of
 * the first tier that holds. findBestMatch walks candidate.results in a fixed order of preference
 * and ends at candidate.fallback. Each branch of RenderSearchItem keeps a remembered opened flag:
 * a long press or gesture sets it, and the menu's dismiss callback clears it.
 */
@file:JvmName("SearchResultsKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import music.aoi.shared.api.SearchItem

/**
 * Tiers are checked strictly in order, so an exact match returns trackPoint even when the later
 * tiers would also hold. A blank title on either side scores 0.
 */
fun scoreTitleMatch(trackPoint: Int, kitsuPoint: Int, lastfmPoint: Int, trackTitle: String?, kitsuTrack: String?): Int {
    val normalizedTrack = normalizeText(trackTitle)
    val normalizedKitsu = normalizeText(kitsuTrack)
    if (normalizedTrack.isBlank() || normalizedKitsu.isBlank()) return 0
    if (normalizedTrack == normalizedKitsu) return trackPoint
    if (normalizedTrack.startsWith(normalizedKitsu)) return kitsuPoint
    if (normalizedTrack.contains(normalizedKitsu)) return lastfmPoint

    val trackTokens = normalizedTrack.split(" ").filter { it.isNotBlank() }
    val kitsuTokens = normalizedKitsu.split(" ").filter { it.isNotBlank() }
    if (kitsuTokens.isEmpty()) return 0

    // Every token of the second title must appear as (or prefix) a token of the first one
    val allPresent = kitsuTokens.all { token ->
        trackTokens.any { it == token || it.startsWith(token) }
    }
    // The token tier is reached only when no substring test held. For example, "blue sky tonight"
    // against "tonight sky" finds both tokens, so with lastfmPoint 10 it gives 7.5, which rounds
    // to 8.
    return if (allPresent) (lastfmPoint * 0.75f).roundToInt() else 0
}

fun findBestMatch(candidate: SearchCandidate, sourceId: String?): SearchItem? {
    val source = sourceId?.trim().orEmpty()
    // A null or blank sourceId skips every search and returns the fallback directly.
    if (source.isBlank()) {
        return candidate.fallback
    }

    // The first choice is a result whose platform tokens name the source while its own provider
    // differs; it is passed through withPlatformLink for that source.
    val explicitMatch = candidate.results.firstOrNull { item ->
        platformTokens(item).any { token ->
            token.equals(source, ignoreCase = true) &&
                !item.provider.equals(source, ignoreCase = true)
        }
    }?.let { withPlatformLink(it, source) }
    if (explicitMatch != null) return explicitMatch

    // Results from the source's own provider come next. A single one is returned as it is.
    val sameProvider = candidate.results.filter { it.provider.equals(source, ignoreCase = true) }
    if (sameProvider.isNotEmpty()) {
        return if (sameProvider.size == 1) {
            sameProvider[0]
        } else if (!source.equals("soundcloud", ignoreCase = true)) {
            sameProvider.firstOrNull { it.playable } ?: sameProvider[0]
        } else {
            sameProvider.maxByOrNull(::sortKey) ?: sameProvider[0]
        }
    }

    val linkedMatch = candidate.results.firstOrNull { item ->
        platformTokens(item).any { token ->
            token.equals(source, ignoreCase = true)
        }
    }?.let { withPlatformLink(it, source) }
    return linkedMatch ?: candidate.fallback
}

/**
 * The value is split on the bullet, each segment is trimmed, segments that isNoiseSegment flags
 * are dropped, and the rest are cleaned and rejoined with " • ". Null input, or nothing left after
 * filtering, returns null.
 */
fun cleanMetadataLine(value: String?): String? {
    if (value != null) {
        val joined = value.split("•")
            .map { it.trim() }
            .filter { !isNoiseSegment(it) }
            .map { cleanSegment(it) }
            .filter { it.isNotBlank() }
            .joinToString(" • ")
        if (joined.isNotBlank()) return joined
    }
    return null
}

@Composable
fun RenderSearchItem(
    item: SearchItem,
    onClick: (() -> Unit)?,
    list: List<MenuEntry>,
    actions: ActionContent?,
    related: List<String>,
    sourceProvider: String?,
    onItemClick: ((String) -> Unit)?,
    providerSource: String?,
) {
    // Tracks render through GroupedTrackList with the menu bound to long press. Other types render
    // in an ItemCard driven by itemGestures.
    if (item.type == "tracks") {
        val opened = remember { mutableStateOf(false) }
        Box(modifier = Modifier.fillMaxWidth()) {
            // A given sourceProvider overrides the item's own provider.
            val resolvedSourceProvider = sourceProvider ?: item.provider
            // With no menu entries, no long-press handler is passed, so the menu cannot be opened.
            val openMenu = if (list.isNotEmpty()) {
                { opened.value = true }
            } else {
                null
            }
            val trailingActions = actions?.let { actionContent -> @Composable { actionContent.invoke() } }
            GroupedTrackList(
                item = item,
                related = related,
                provider = resolvedSourceProvider,
                sourceTitle = providerSource,
                onItemClick = onItemClick,
                onClick = { onClick?.invoke() },
                onLongClick = openMenu,
                trailingContent = trailingActions
            )
            SwitchRow(opened.value, { opened.value = false }) {
                OptionsMenuContent(list, opened)
            }
        }
    } else {
        val opened = remember { mutableStateOf(false) }
        // With neither a click handler nor menu entries, the card gets no gestures at all.
        val itemClickAction = if (onClick == null && list.isEmpty()) {
            Modifier
        } else {
            itemGestures(
                { if (list.isNotEmpty()) { opened.value = true } },
                { onClick?.invoke() }
            )
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            ItemCard(Modifier.fillMaxWidth().then(itemClickAction), RoundedCornerShape(20.dp)) {
                ThumbnailBox(
                    searchItem = item,
                    onItemClick = onItemClick,
                    onOptionsClick = actions,
                    items = related,
                    sourceProvider = providerSource,
                    sourceTitle = sourceProvider
                )
            }
            SwitchRow(opened.value, { opened.value = false }) {
                OptionsMenuContent(list, opened)
            }
        }
    }
}

@Composable
@JvmName("ItemThumbnail")
fun ItemThumbnail(item: SearchItem, size: Dp, fallbackArtworkUrl: String?) {
    // Blank URLs become null here, so a blank artwork URL is never chosen. Tidal items use the
    // fallback artwork whenever it is present and differs. Other providers keep their own artwork
    // unless it is missing.
    val preferredArtwork = item.artworkUrl?.takeIf { it.isNotBlank() }
    val canonicalArtwork = fallbackArtworkUrl?.takeIf { it.isNotBlank() }
    val artworkUrl =
        if (
            (
                item.provider.equals("tidal", ignoreCase = true) &&
                    canonicalArtwork != null &&
                    canonicalArtwork != preferredArtwork
                ) ||
            preferredArtwork.isNullOrBlank()
        ) {
            canonicalArtwork
        } else {
            preferredArtwork
        }
    Box {
        ObserveAndShow(
            thumbnailUrl = artworkUrl,
            provider = item.provider,
            title = if (item.type == "tracks") item.resolveSearchTitle() else item.title,
            modifier = Modifier.size(size),
            shape = when {
                // Artists get half the thumbnail size, for example 24.dp for a 48.dp thumbnail.
                // Tracks and all other types get fixed values.
                item.type == "artists" -> size / 2f
                item.type == "tracks" -> 18.dp
                else -> 14.dp
            },
            enabled = true,
            mediaType = when (item.type) {
                "playlists" -> MediaType.Playlist
                "albums" -> MediaType.Album
                "artists" -> MediaType.Artist
                else -> MediaType.Track
            }
        )
    }
}
