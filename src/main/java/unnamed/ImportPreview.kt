/*
 * Supports the playlist import preview. It recognizes pasted playlist links for each source,
 * normalizes and splits track text for matching, and restores saved filter choices. It also picks
 * which provider's track id to import, finds alternatives on other providers for Tidal tracks, and
 * draws the job progress card, the per-track search dialog and the pill rows.
 * findAlternativeVariants compares titles through normalizeForMatch, so case and punctuation are
 * ignored. ImportPreviewItemRow creates the dialog's state holders and hands all of them to
 * ImportPreviewBody; the row itself only reads back the selection and pauses playback when it
 * leaves.
 */
@file:JvmName("ImportPreviewKt")
@file:JvmMultifileClass

package unnamed

import android.util.Log
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talvador.music.AoiApplication
import java.util.ArrayList
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ImportJobDto
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ImportPreviewVariantDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.content.VkImportUrlSupport

/** Searches other providers for variants of a Tidal track; other sources have no fallbacks. */
suspend fun findAlternativeVariants(
    item: SearchItem,
    dto: ImportPreviewVariantDto,
    libraryStore: LibraryStore,
): List<ImportPreviewVariantDto> {
    // Only a Tidal source gets fallbacks. The provider is trimmed and lowercased first, so "
    // TIDAL" also qualifies, and any other source returns an empty list before a search runs.
    val sourceProvider = dto.provider.trim().lowercase()
    val providers = if (sourceProvider == "tidal") listOf("deezer", "soundcloud") else emptyList()
    if (providers.isEmpty()) return emptyList()
    // A missing primary artist becomes an empty string, so the search runs on the title alone. A
    // blank title ends the lookup with no results.
    val credit = ServiceMatchUtils.getArtists(item)
    val title = item.resolveSearchTitle().trim()
    val artist = credit.primary?.trim() ?: ""
    if (title.isBlank()) return emptyList()
    val found = libraryStore.searchImportedTracks(title, artist, providers, null)
    // A result must come from one of the fallback providers and have the same normalized title, so
    // "Song (Live)" matches "song live". After mapping, duplicate track ids are dropped, then only
    // the first hit per provider is kept. At most one Deezer and one SoundCloud variant come back,
    // in search order.
    return found.asSequence()
        .filter { it.provider?.lowercase() in providers && normalizeForMatch(it.resolveSearchTitle()) == normalizeForMatch(title) }
        .map { toImportPreviewVariant(it) }
        .filter { !it.provider.equals(sourceProvider, ignoreCase = true) }
        .distinctBy { it.trackId }
        .distinctBy { it.provider }
        .toList()
}

/**
 * Each call logs its decision and the raw url under the "AoiImportKbd" tag. Every pattern uses
 * whole-string matches, so it must cover the entire url, not just a prefix.
 */
fun looksLikeImportPlaylistUrl(source: ImportSource, url: String): Boolean {
    val trimmed = url.trim()
    if (trimmed.isBlank()) {
        Log.d("AoiImportKbd", "looksLike=false: blank url")
        return false
    }
    // Everything from the first "?" is cut off and matched without it, except by the YouTube
    // branch, which needs the query, and the VK branch, which gets the trimmed url as is.
    val noQuery = trimmed.substringBefore("?")
    return when (source) {
        ImportSource.Tidal -> {
            // Any non-empty text after the playlist path is accepted; the id itself is not
            // checked.
            val listen = Regex("https://listen\\.tidal\\.com/playlist/.+", RegexOption.IGNORE_CASE).matches(noQuery)
            val browse = Regex("https://tidal\\.com/browse/playlist/.+", RegexOption.IGNORE_CASE).matches(noQuery)
            val uri = Regex("tidal:playlist:.+", RegexOption.IGNORE_CASE).matches(noQuery)
            Log.d("AoiImportKbd", "looksLike Tidal: listen=$listen browse=$browse uri=$uri url=$trimmed")
            listen || browse || uri
        }
        ImportSource.Spotify -> {
            // The web form needs exactly 22 alphanumeric id characters and may carry more path
            // after them. The uri form must end right after those 22 characters.
            val web = Regex("https://open\\.spotify\\.com/playlist/[A-Za-z0-9]{22}.*", RegexOption.IGNORE_CASE).matches(noQuery)
            val uri = Regex("spotify:playlist:[A-Za-z0-9]{22}", RegexOption.IGNORE_CASE).matches(noQuery)
            Log.d("AoiImportKbd", "looksLike Spotify: url=$web uri=$uri raw=$trimmed")
            web || uri
        }
        ImportSource.Deezer -> {
            val match = Regex("https://www\\.deezer\\.com/.+/playlist/.+", RegexOption.IGNORE_CASE).matches(noQuery)
            Log.d("AoiImportKbd", "looksLike Deezer: match=$match url=$trimmed")
            match
        }
        ImportSource.SoundCloud -> {
            // A playlist is recognized by a "/sets/" segment after the user path.
            val match = Regex("https://soundcloud\\.com/.+/sets/.+", RegexOption.IGNORE_CASE).matches(noQuery)
            Log.d("AoiImportKbd", "looksLike SoundCloud: match=$match url=$trimmed")
            match
        }
        ImportSource.YouTubeMusic -> {
            // The playlist id lives in the query, so the full url is matched here.
            val music = Regex(
                "https://music\\.youtube\\.com/playlist\\?[^#]*\\blist=[A-Za-z0-9_-]{10,120}.*",
                RegexOption.IGNORE_CASE
            ).matches(trimmed)
            // The \b before "list" lets the parameter sit anywhere in the query, as in
            // "?v=abc&list=...". The id must be 10 to 120 letters, digits, "_" or "-".
            val playlist = Regex(
                "https://(www\\.)?youtube\\.com/playlist\\?[^#]*\\blist=[A-Za-z0-9_-]{10,120}.*",
                RegexOption.IGNORE_CASE
            ).matches(trimmed)
            // A watch link counts only when it also carries a list parameter, so a plain
            // "watch?v=abc" link returns false.
            val watch = Regex(
                "https://(www\\.)?youtube\\.com/watch\\?[^#]*\\blist=[A-Za-z0-9_-]{10,120}.*",
                RegexOption.IGNORE_CASE
            ).matches(trimmed)
            Log.d("AoiImportKbd", "looksLike YouTube: music=$music playlist=$playlist watch=$watch url=$trimmed")
            music || playlist || watch
        }
        ImportSource.YandexMusic -> {
            // Any domain suffix of letters and dots is allowed, such as ".ru" or ".com". The
            // second pattern accepts "lk." followed by 36 hex-or-dash characters, or a bare UUID
            // in either case.
            val users = Regex("https://music\\.yandex\\.[a-z.]+/users/.+/playlists/.+", RegexOption.IGNORE_CASE).matches(noQuery)
            val lk = Regex(
                "https://music\\.yandex\\.[a-z.]+/playlists/(lk\\.[a-f0-9-]{36}|[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12})",
                RegexOption.IGNORE_CASE
            ).matches(noQuery)
            Log.d("AoiImportKbd", "looksLike Yandex: users=$users lk=$lk url=$trimmed noQuery=$noQuery")
            users || lk
        }
        ImportSource.VkMusic -> {
            // The VK rules live in VkImportUrlSupport; this branch only logs its answer.
            val match = VkImportUrlSupport.looksLikeImportPlaylistUrl(trimmed)
            Log.d("AoiImportKbd", "looksLike VK: match=$match url=$trimmed")
            match
        }
    }
}

/** Lowercases, folds '\u0451' into '\u0435' and reduces everything but letters and digits to single spaces. */
fun normalizeForMatch(s: String?): String {
    // A null input yields an empty string. Trace: "  AC/DC - Live!! " becomes "ac/dc - live!!",
    // then "ac dc live ", then "ac dc live".
    val lowered = (s ?: "").trim().lowercase().replace('\u0451', '\u0435')
    // Letters and digits are judged by Unicode classes, so Cyrillic and accented letters survive,
    // while punctuation and symbols turn into separators.
    return lowered.replace(Regex("[^\\p{L}\\p{N}]+"), " ").replace(Regex("\\s+"), " ").trim()
}

/**
 * Unlike normalizeForMatch, this keeps punctuation and only collapses whitespace runs: "  Foo
 * Bar! " becomes "foo bar!".
 */
fun normalizeSpaces(s: String): String {
    val lowered = s.trim().lowercase().replace('\u0451', '\u0435')
    return lowered.replace(Regex("\\s+"), " ")
}

/** Splits "artist - title" on the first dash-like separator that leaves a non-blank title. */
fun splitArtistAndTitle(s: String): ArtistTitle {
    // The separators are tried in order: hyphen, em dash, then en dash. Each needs a space on both
    // sides, so "A-B" is never split.
    for (separator in listOf(" - ", " \u2014 ", " \u2013 ")) {
        // limit = 2 keeps later dashes in the title: "A - B - C" gives artist "A" and title "B -
        // C".
        val parts = s.split(separator, limit = 2)
        if (parts.size == 2) {
            // A blank left side gives a null artist, so " - Song" yields (null, "Song").
            val artist = parts[0].trim().takeIf { !it.isBlank() }
            val title = parts[1].trim()
            // A blank right side, as in "Artist - ", moves on to the next separator. If none
            // works, the whole trimmed string becomes the title with no artist.
            if (!title.isBlank()) return ArtistTitle(artist, title)
        }
    }
    return ArtistTitle(null, s.trim())
}

fun parsePreviewFilter(s: String, targetPlaylistId: String?): PreviewFilter {
    // valueOf throws on an unknown name, and runCatching turns that into null so legacy names can
    // be mapped below.
    val parsed = runCatching { PreviewFilter.valueOf(s) }.getOrNull()
    // The target-playlist filter needs a target, so without one it falls back to All.
    if (parsed == PreviewFilter.InTargetPlaylist && targetPlaylistId == null) return PreviewFilter.All
    if (parsed != null) return parsed
    // Older saved names.
    return when (s) {
        "InPlaylist" -> PreviewFilter.InOtherPlaylists
        "Skipped" -> PreviewFilter.All
        else -> PreviewFilter.All
    }
}

/** Russian plural form of "track" for the given count. */
fun tracksWord(count: Int): String {
    // Worked cases: 1, 21 and 101 take the first form, and 2, 23 and 104 take the second. 0, 5, 11
    // to 14 and 112 take the third, because a mod100 in 11..14 overrides the last digit.
    val mod10 = count % 10
    val mod100 = count % 100
    if (mod10 == 1 && mod100 != 11) return "\u0442\u0440\u0435\u043a"
    if (mod10 in 2..4 && mod100 !in 12..14) return "\u0442\u0440\u0435\u043a\u0430"
    return "\u0442\u0440\u0435\u043a\u043e\u0432"
}

/** Accent color for a provider, or the theme accent in monochrome mode. */
@Composable
private fun themedProviderColor(provider: String): Color {
    val ctx = LocalContext.current
    // The cast expects the application context to be AoiApplication. Keying remember on the
    // context does the lookup once per context.
    val app = remember(ctx) { ctx.applicationContext as AoiApplication }
    // Until the store emits, the initial Monochrome value is used, so the first frame draws the
    // monochrome accent.
    val colorMode by app.store.colorMode.collectAsState(initial = ColorMode.Monochrome)
    rememberThemeColors()
    val accent = LocalColorScheme.current
    if (colorMode == ColorMode.Monochrome) return accent.monochromeAccent
    return providerColor(provider)
}

@Composable
fun ImportJobCard(job: ImportJobDto, i: Int) {
    // The selected count wins when it is positive; otherwise the total count is used, and
    // otherwise 0.
    val baseTotal = job.resultSummary?.selectedTracks?.takeIf { it > 0 } ?: job.resultSummary?.totalTracks ?: 0
    // Clamping to 1 keeps the later division defined, so a summary with no counts shows 0 of 1.
    val total = baseTotal.coerceAtLeast(1)
    // A completed job always shows full progress. Otherwise the reported count is clamped into
    // 0..total, so 50 processed of 40 shows 40 of 40 and a fraction of 1.
    val processed = (if (job.status == "completed") total else (job.resultSummary?.processedTracks ?: 0))
        .coerceIn(0, total)
    val providerColor = themedProviderColor(job.sourceProvider)
    val sourceTitle = job.resultSummary?.sourceTitle?.trim()?.takeIf { it.isNotBlank() }
    val accent = LocalColorScheme.current
    SketchSurface(
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(1.dp, Color(accent.outline.toULong()).copy(alpha = 0.18f)),
    ) {
        // The provider color's packed ULong value is passed as a Long, along with the fraction and
        // raw counts.
        ImportStatusContent2(
            providerColor.value.toLong(),
            sourceTitle,
            job,
            ImportProgressInfo(
                if (total <= 0) 0f else (processed.toFloat() / total.toFloat()).coerceIn(0f, 1f),
                processed,
                total,
            ),
            i,
            accent,
            1,
        ).invoke(currentComposer, 0)
    }
}

/** Ids of every group member except the first of each group. */
fun collectAllIds(x: ItemSet): Set<String> {
    // Example: groups {a: [1, 2, 3], b: [4]} give {2, 3}. A single-id group contributes nothing,
    // and an id repeated across groups appears once.
    if (x.idsByKey.isEmpty()) return emptySet()
    val out = ArrayList<String>()
    x.idsByKey.values.forEach { ids -> out.addAll(ids.drop(1)) }
    return out.toSet()
}

@Composable
fun ImportPreviewItemRow(
    dto: ImportPreviewItemDto,
    s: String,
    libraryStore: LibraryStore,
    playbackController: PlaybackController,
    api: BackendApi,
    expanded: () -> Unit,
    onSelect: (SearchItem, Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The artist, title and provider-key holders are keyed on sourceTrackId, so they reset when
    // the row shows another track. The busy, results, selection, error and previewing holders are
    // not keyed and carry over.
    val artistState = remember(dto.sourceTrackId) { wm4.of(dto.sourceArtistName?.trim().orEmpty()) }
    val titleState = remember(dto.sourceTrackId) { wm4.of(dto.sourceTitle.trim()) }
    val busyState = remember { wm4.of(false) }
    val resultsState = remember { wm4.of<List<SearchItem>>(emptyList()) }
    val selectedIdsState = remember { wm4.of<Set<String>>(emptySet()) }
    val errorState = remember { wm4.of<String?>(null) }
    val previewingState = remember { wm4.of<String?>(null) }
    // Starts with the key of every FileListState entry.
    val providerKeysState = remember(dto.sourceTrackId) { wm4.of(FileListState.entries.map { it.key }.toSet()) }

    // Rebuilt on each recomposition from the current results and selection, then passed on as a
    // fresh ArrayList copy.
    val rawTitle = resultsState.value.filter { it.id in selectedIdsState.value }

    // Registered once for the row's lifetime. When the row leaves composition, playback is paused
    // only if a preview was playing.
    DisposableEffect(Unit) {
        onDispose {
            if (previewingState.value != null) {
                playbackController.pause()
            }
        }
    }

    SketchDialog(expanded) {
        ImportPreviewBody(
            dto,
            artistState,
            titleState,
            expanded,
            errorState,
            providerKeysState,
            resultsState,
            selectedIdsState,
            playbackController,
            api,
            previewingState,
            scope,
            libraryStore,
            s,
            ArrayList(rawTitle),
            onSelect,
            busyState,
            0,
        ).invoke(xm2.of(currentComposer), 0)
    }
}

fun pickBestTrackId(
    dto: ImportPreviewItemDto,
    list: List<String>,
    s: String,
    list1: List<ImportPreviewVariantDto>,
): String? {
    // Only distinct variants that pass isImportableVariant are considered; when none are left the
    // result is null.
    val candidates = uniqueVariants(dto, list1).filter(::isImportableVariant)
    if (candidates.isEmpty()) return null

    // The caller's list, reduced to known providers, sets the first-pass order. If it is empty, s
    // is used alone when it is known after trimming and lowercasing; otherwise "tidal" is used.
    // Example: an empty list with s = " Deezer " tries "deezer" first, if knownProviders holds it.
    val predictable = filterKnownProviders(list)
    val knownOrder = knownProviders
    val order = predictable.ifEmpty {
        val primary = s.trim().lowercase().takeIf { it in knownOrder } ?: "tidal"
        listOf(primary)
    }

    for (provider in order) {
        val match = trackIdForProvider(provider, ArrayList(candidates))
        if (match != null) return match
    }
    // The second pass tries the remaining known providers in their fixed order, skipping any
    // already tried, without regard to case.
    for (knownProvider in knownOrder) {
        if (order.any { it.equals(knownProvider, ignoreCase = true) }) continue
        val match = trackIdForProvider(knownProvider, ArrayList(candidates))
        if (match != null) return match
    }
    // When no provider matched, the first candidate's track id is returned.
    return candidates.firstOrNull()?.trackId
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PreviewPillRow(
    posterUrls: List<String?>,
    title: String?,
    enabled: Boolean,
    subtitle: String,
    onPosterClick: (Int, String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn when there is nothing to preview.
    if (posterUrls.isEmpty()) return

    // Pills wrap onto more lines with the same 11dp gap across and down. The content is built by
    // ImportPreviewLambda, which gets subtitle last.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(11.dp),
        verticalArrangement = Arrangement.spacedBy(11.dp),
    ) { ImportPreviewLambda(posterUrls, title, enabled, onPosterClick, subtitle).invoke(this, currentComposer, 0) }
}

/** PillShimmer in the form its restart (ParamsInvoker) calls it: the modifier given, no defaults mask. */
@Composable
@JvmName("PillShimmer")
fun PillShimmerRestart(pillCount: Int, currentIndex: Int, accentColor: Color, modifier: Modifier) =
    PillShimmer(pillCount, currentIndex, accentColor, modifier)

@Composable
fun PillShimmer(
    pillCount: Int,
    currentIndex: Int,
    accentColor: Color,
    modifier: Modifier = Modifier,
) {
    // One transition drives the pulse: alpha goes from 0.55 to 1 in 900 ms and back, so a full
    // pulse takes 1.8 s. It runs even when pillCount is 0.
    val shimmerTransition = rememberInfiniteTransition(label = "import-preview-pill-shimmer")
    val animatedAlpha by
        shimmerTransition.animateFloat(
            initialValue = 0.55f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation =
                        tween(
                            durationMillis = 900,
                            easing = LinearEasing,
                        ),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "import-preview-pill-shimmer-alpha",
        )
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Example: with pillCount 4 and currentIndex 2, pills 1 and 2 are done, 3 pulses and 4 is
        // pending. A currentIndex at or past pillCount marks every pill done; a negative one
        // leaves all pending.
        repeat(pillCount) { index ->
            val isCurrent = index == currentIndex
            val isDone = index < currentIndex
            // Finished pills are solid, the current one pulses, pending ones stay muted.
            val pillAccent =
                when {
                    isDone -> accentColor.copy(alpha = 0.92f)
                    isCurrent -> accentColor.copy(alpha = animatedAlpha)
                    else ->
                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f)
                }
            val borderColor =
                when {
                    // Pending pills get a faint outline, while done and current pills share the
                    // accent border.
                    !isDone && !isCurrent -> MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.35f)
                    else -> accentColor.copy(alpha = 0.55f)
                }
            val labelColor =
                when {
                    isDone || isCurrent -> MaterialTheme.colorScheme.onPrimary
                    else -> MaterialTheme.colorScheme.onSurfaceVariant
                }
            // A 999dp corner radius is more than half the pill's height, so the pill draws as a
            // capsule. Clipping to the same shape keeps the content inside the rounded edge.
            Surface(
                modifier = Modifier.clip(RoundedCornerShape(999.dp)),
                shape = RoundedCornerShape(999.dp),
                color = pillAccent,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = BorderStroke(1.dp, borderColor),
            ) {
                // Labels count from 1, so the first pill reads "1".
                Text(
                    text = "${index + 1}",
                    color = labelColor,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
        }
    }
}
