package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import java.text.Collator
import java.util.ArrayList
import java.util.Locale
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * Reading any of these before assignment throws UninitializedPropertyAccessException.
 */
lateinit var collator: Collator
lateinit var firstPreset: StylePreset
lateinit var secondPreset: StylePreset
lateinit var thirdPreset: StylePreset

/** Loading placeholder for an album row: a cover square and two text lines. */
@Composable
fun AlbumRowPlaceholder() {
    val colorScheme = MaterialTheme.colorScheme
    val colors = surfaceColors()
    val shape = RoundedCornerShape(14.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .surfaceBackground(shape, colors, false)
            .border(1.dp, colors.borderColor, shape)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Cover placeholder
            Box(
                Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorScheme.onSurface.copy(alpha = 0.08f))
            )
            // The weight gives this column the width left beside the 64dp cover, and the 0.7 and
            // 0.45 fractions apply to that width.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Title and subtitle placeholders
                Box(
                    Modifier
                        .fillMaxWidth(0.7f)
                        .height(14.dp)
                        .clip(RoundedCornerShape(7.dp))
                        .background(colorScheme.onSurface.copy(alpha = 0.1f))
                )
                Box(
                    Modifier
                        .fillMaxWidth(0.45f)
                        .height(11.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(colorScheme.onSurface.copy(alpha = 0.07f))
                )
            }
        }
    }
}

/**
 * Resolves the album's tracks, checks that the selected provider version of [track]
 * is available and starts playback of the whole list from [index].
 */
suspend fun playAlbumTrack(
    tracks: List<AlbumTrackRef>,
    selectedVersions: Map<String, String>,
    index: Int,
    track: AlbumTrackRef,
    player: PlaybackController,
    api: BackendApi,
    store: LibraryStore,
    albumId: String?,
    cacheMode: CacheMode,
    sourceLabel: String?,
    onTracksResolved: ((List<AlbumTrackRef>) -> Unit)?,
    onError: (String) -> Unit,
    onStarted: () -> Unit,
) {
    val resolved = resolveMissingItems(tracks, selectedVersions, albumId, api, store, cacheMode)
    // Identity check: the callback runs whenever a different list object comes back, even one with
    // equal contents, and never when the same instance is returned.
    if (resolved !== tracks && onTracksResolved != null) {
        onTracksResolved.invoke(resolved)
    }
    // If index is past the end of the resolved list, the passed track is used instead.
    val current = resolved.getOrNull(index) ?: track
    // The selection is looked up by the passed track's id, not by current's. Locale.ROOT keeps
    // lowercasing independent of the device locale. A missing or blank selection skips the
    // availability check.
    val provider = selectedVersions[track.id]?.trim()?.lowercase(Locale.ROOT)
    if (provider != null && !provider.isBlank()) {
        val item = findBestItem(current, provider)
        if (!matchesProviderQuery(item, provider)) {
            onError(
                "Версия на " + capitalize(provider) +
                    " для «" + displayTitle(item) +
                    "» недоступна."
            )
            // Returning here, before the queue is built, means nothing is played.
            return
        }
    }
    // One entry per resolved track, in the same order, so index still points at the chosen track.
    val queue = ArrayList<SearchItem>(resolved.size)
    for (entry in resolved) {
        queue.add(pickPreferredItem(selectedVersions[entry.id], entry.candidates, entry.item))
    }
    if (startPlayback(queue, player, api, sourceLabel, index, 32)) {
        onStarted()
        return
    }
    onError("Не удалось запустить трек.")
}
