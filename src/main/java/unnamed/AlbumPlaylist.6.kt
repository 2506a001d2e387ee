package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

// Only the first five tracks are listed inline; the rest is reachable through the album screen.
private const val ALBUM_PREVIEW_SIZE = 5

/**
 * Album row with an expandable track preview, album actions and a count and duration summary.
 */
@Composable
fun albumCard(
	scope: ArtistGroup,
	item: SearchItem,
	expanded: Boolean,
	tracksState: SearchCacheEntry?,
	showChevron: Boolean,
	onHeaderClick: (() -> Unit)?,
	onOpenAlbum: (SearchItem) -> Unit,
	onPlayTrackAt: (Int, AlbumGroup) -> Unit,
	onTrackFavorite: (AlbumGroup) -> Unit,
	onTrackPlayNext: (AlbumGroup) -> Unit,
	onTrackAddToPlaylist: (AlbumGroup) -> Unit,
	onTrackMore: (AlbumGroup) -> Unit,
	onMix: () -> Unit,
	onAddToPlaylist: () -> Unit,
	onRetry: () -> Unit
) {
	val colors = MaterialTheme.colorScheme
	val style = surfaceStyle()
	val shape = RoundedCornerShape(14.dp)
	// Turns the chevron half a turn over 200 ms when expanding and back when collapsing.
	val chevronRotation = animateFloatAsState(
		targetValue = if (expanded) 180f else 0f,
		animationSpec = tween(200),
		label = "albumChevron"
	)

	val year: String? = remember(item) { item.extractReleaseYear() }

	// Loaded tracks win over the count reported in the search metadata.
	val trackCount: Int? = tracksState?.tracks?.size?.takeIf { it > 0 }
		?: item.metadata?.trackCount?.takeIf { it > 0 }

	// Total duration in minutes, rounded up.
	val durationMinutes: Int? = if (tracksState != null) {
		// Recomputed on every recomposition over all loaded tracks, not only the previewed ones.
		var totalSeconds = 0
		for (track in tracksState.tracks) {
			val seconds = trackDetails(findBestItem(track, null)).durationSeconds ?: 0
			totalSeconds = totalSeconds + seconds
		}
		// Rounds up partial minutes. For example, 61 s shows as 2 min and 59 s as 1 min. Tracks
		// without a duration add 0, and a zero total hides the figure.
		if (totalSeconds <= 0) null else (totalSeconds + 59) / 60
	} else null

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.clip(shape)
			.surfaceBackground(shape, style, false)
			.border(1.dp, style.borderColor, shape)
			.animateContentSize()
	) {
		// The header is clickable only when a handler is given. Otherwise taps pass through.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.then(if (onHeaderClick != null) Modifier.clickable(onClick = onHeaderClick) else Modifier)
				.padding(horizontal = 12.dp, vertical = 12.dp),
			horizontalArrangement = Arrangement.spacedBy(12.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			ArtworkImage(
				item.artworkUrl?.takeIf { it.isNotBlank() },
				item.provider,
				item.title,
				Modifier.size(64.dp),
				10.dp,
				false,
				ArtworkKind.Album
			)
			Column(
				modifier = Modifier.weight(1f),
				verticalArrangement = Arrangement.spacedBy(3.dp)
			) {
				Text(
					text = item.title,
					color = colors.onSurface,
					fontWeight = FontWeight.SemiBold,
					maxLines = 2,
					overflow = TextOverflow.Ellipsis,
					style = MaterialTheme.typography.bodyLarge
				)
				Text(
					text = if (year != null) "Альбом · $year" else "Альбом",
					color = colors.onSurfaceVariant,
					maxLines = 1,
					overflow = TextOverflow.Ellipsis,
					style = MaterialTheme.typography.bodySmall
				)
			}
			if (showChevron) {
				Icon(
					imageVector = expandIcon(),
					contentDescription = if (expanded) "Свернуть" else "Развернуть",
					modifier = Modifier.rotate(chevronRotation.value),
					tint = colors.onSurfaceVariant
				)
			}
		}
		if (expanded) {
			HorizontalDivider(
				modifier = Modifier.padding(horizontal = 12.dp),
				color = colors.onSurface.copy(alpha = 0.08f)
			)
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
				verticalArrangement = Arrangement.spacedBy(2.dp)
			) {
				// A missing entry is treated like one still loading. An error is only reported
				// once loading has finished.
				if (tracksState == null || tracksState.isLoading) {
					TracksLoadingPlaceholder()
				} else if (tracksState.error != null) {
					Text(
						text = "Не удалось загрузить треки",
						modifier = Modifier.padding(top = 8.dp),
						color = colors.onSurfaceVariant,
						style = MaterialTheme.typography.bodySmall
					)
					TextButton(onClick = onRetry) {
						Text(text = "Повторить", color = colors.primary)
					}
				} else {
					val tracks = tracksState.tracks
					// Preview indices match positions in the full track list because the preview
					// takes from its start.
					tracks.take(ALBUM_PREVIEW_SIZE).forEachIndexed { index, track ->
						AlbumTrackRow(
							index + 1,
							track,
							{ onPlayTrackAt(index, track) },
							{ onTrackFavorite(track) },
							{ onTrackPlayNext(track) },
							{ onTrackAddToPlaylist(track) },
							{ onTrackMore(track) }
						)
					}
					// The button label and the threshold use the same count. With the count at 5
					// or fewer, the button opens the album without a total.
					if ((trackCount ?: tracks.size) > ALBUM_PREVIEW_SIZE) {
						TextButton(onClick = { onOpenAlbum(item) }) {
							Text(text = "Показать все ${trackCount ?: tracks.size}", color = colors.primary)
						}
					} else {
						TextButton(onClick = { onOpenAlbum(item) }) {
							Text(text = "Открыть альбом", color = colors.primary)
						}
					}
					Row(
						modifier = Modifier
							.fillMaxWidth()
							.padding(top = 4.dp),
						horizontalArrangement = Arrangement.spacedBy(10.dp)
					) {
						ActionButton("Микс", onMix, Modifier.weight(1f), mixIcon())
						ActionButton("В плейлист", onAddToPlaylist, Modifier.weight(1f), playlistAddIcon())
					}
					val summary = buildString {
						append(formatTrackCount(trackCount ?: tracks.size))
						if (durationMinutes != null) {
							append(" · ")
							append(durationMinutes)
							append(" мин")
						}
					}
					Text(
						text = summary,
						modifier = Modifier.padding(top = 8.dp),
						color = colors.onSurfaceVariant,
						style = MaterialTheme.typography.bodySmall
					)
				}
			}
		}
	}
}

/**
 * Builds a queue from the items that convert to queue entries and starts playback. Returns false
 * without touching the player when none convert. The index i refers to this list, not to the
 * converted entries.
 */
fun ArrayList<SearchItem>.playSearchResults(
	player: PlaybackController,
	api: BackendApi,
	s: String?,
	i: Int = 0,
	autoplay: Boolean = false
): Boolean {
	val entries = ArrayList<QueueEntry>()
	for (raw in this) {
		val entry = toQueueEntry(raw, api, player.playbackOptions())
		if (entry != null) entries.add(entry)
	}
	if (entries.isEmpty()) return false

	// Start from the entry that matches the requested item, if it survived the conversion.
	val target = getOrNull(i)?.let { toMediaInfo(it, true) }
	var matchIndex: Int? = null
	if (target != null) {
		val key = target.externalId
		// Items dropped during conversion shift positions, so the start entry is found by id, or
		// by a non-blank external id, rather than by index.
		val found = entries.indexOfFirst { entry ->
			entry.track.id == target.id || (key != null && key.isNotBlank() && entry.track.externalId == key)
		}
		if (found >= 0) matchIndex = found
	}

	// Fallback clamps i into the entries' range. For example, with 10 items, 3 dropped and i = 9,
	// playback starts at entry 6. The empty check above keeps the range non-empty.
	player.playQueue(
		entries,
		matchIndex ?: i.coerceIn(0, entries.size - 1),
		s,
		autoplay = autoplay
	)
	return true
}

/**
 * Compact album tile. Selection is shown by a thicker border in the primary color.
 */
@Composable
fun albumSummary(
	item: SearchItem,
	selected: Boolean,
	onClick: () -> Unit
) {
	val colors = MaterialTheme.colorScheme
	val shape = RoundedCornerShape(10.dp)
	val year = remember(item) { item.extractReleaseYear() }

	// Only the search metadata count is available here. A zero or missing count hides the line.
	val trackCount = item.metadata?.trackCount?.takeIf { it > 0 }

	val borderColor = if (selected) colors.primary else colors.outlineVariant.copy(alpha = 0.25f)
	val borderWidth = if (selected) 2.dp else 1.dp

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.clip(shape)
			.border(borderWidth, borderColor, shape)
			.clickable(onClick = onClick)
			.padding(horizontal = 6.dp, vertical = 6.dp),
		verticalArrangement = Arrangement.spacedBy(6.dp)
	) {
		ArtworkImage(
			item.artworkUrl?.takeIf { it.isNotBlank() },
			item.provider,
			item.title,
			Modifier
				.fillMaxWidth()
				.aspectRatio(1f),
			10.dp,
			false,
			ArtworkKind.Album
		)

		Text(
			text = item.title,
			color = colors.onSurface,
			fontWeight = FontWeight.Medium,
			maxLines = 2,
			overflow = TextOverflow.Ellipsis,
			style = MaterialTheme.typography.bodyMedium
		)

		if (year != null) {
			Text(
				text = year,
				color = colors.onSurfaceVariant,
				maxLines = 1,
				overflow = TextOverflow.Ellipsis,
				style = MaterialTheme.typography.labelSmall
			)
		}

		if (trackCount != null) {
			Text(
				text = formatTrackCount(trackCount),
				color = colors.onSurfaceVariant,
				maxLines = 1,
				overflow = TextOverflow.Ellipsis,
				style = MaterialTheme.typography.labelSmall
			)
		}
	}
}

// Russian plural form of "track" for the given count.
fun formatTrackCount(i: Int): String {

		val lastTwo = i % 100
		val lastOne = i % 10

		// The 11..14 test must come before the last-digit tests. Otherwise 11 would read "трек"
		// and 12 "трека". For example, 21 gives "трек", 112 gives "треков" and 23 gives "трека".
		val word = 	when {
			lastTwo in 11..14 -> "треков"
			lastOne == 1 -> "трек"
			lastOne in 2..4 -> "трека"
			else -> "треков"
		}
		return "$i $word"
	}
