/*
 * Suspend helpers for playback side effects: a delayed lyrics notice, starting a queue from
 * downloaded tracks, prefetching the next queued track, and looking up a personal version
 * replacement. Each takes its state and services as parameters and reports back through
 * MutableState, callbacks or the PlaybackController. The caller's prefetch set carries
 * deduplication across calls.
 */
package unnamed

import kotlinx.coroutines.delay
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.TrackVersionReplacementDto

/**
 * routeEnabled is read again after the 1200 ms delay, so the notice is posted only if it is still
 * true then. Skipped loaded states and other state types post nothing.
 */
internal suspend fun LyricsNoticeEffect(enabled: Boolean, current: TrackInfo?, lyrics: LyricsState?, routeEnabled: MutableState<Boolean>) { if (!enabled || current == null) return; val l = lyrics ?: return; val msg = when (l) { is LyricsState.ErrorResult -> l.message; is LyricsErrorState -> "Не удалось загрузить текст песни."; is LyricsLoadedState -> { if (shouldSkipLyricsNotice(l)) return; if (l.lyrics.instrumental) "Это инструментальный трек — текста нет." else "Текст для этого трека пока не найден." }; else -> return }; val key = lyricsNoticeKey(current); AppLogger.instance.logInfo("LyricsNotice", "notice_effect_app key=$key playerRoute=$enabled"); delay(1200L); if (routeEnabled.value) LyricsNotice.postNotice(key, msg) }

/**
 * Only the first item needs a resolved local URI. Later items fall back to a cached URI or a
 * pending URI built from the track id. An empty list throws at first(), and success calls
 * onResult("") before onDone.
 */
internal suspend fun enqueueOfflineTracks(items: List<DownloadItem>, target: OfflineStore, onResult: (String) -> Unit, playback: PlaybackController, isShuffleEnabled: Boolean, onDone: () -> Unit) { val first = items.first(); val firstUri = target.resolveLocalUri(first.id); if (firstUri != null && firstUri.isNotBlank()) { val offlineQueue: ArrayList<QueueEntry> = ArrayList(items.size); for ((i, track) in items.withIndex()) { val uri: String = if (i == 0) firstUri else target.getCachedAudioUri(track.id) ?: ("aoi-offline-pending://" + track.id); val track2 = track.toTrackInfo(); offlineQueue.add(QueueEntry(track2, uri)) }; val queueSource: String = if (isShuffleEnabled) "Скачанные · перемешано" else "Скачанные"; playback.setQueue(offlineQueue, 0, queueSource); onResult(""); onDone() } else onResult("Не удалось открыть оффлайн-файл.") }

/**
 * add returns false for a seen id, so each track is prefetched once. Above 500 ids, one is
 * dropped. Duration becomes milliseconds, for example 200 s gives 200000, or 0 when missing.
 */
internal suspend fun prefetchNextTrack(playback: PlaybackController, prefetchedTrackIds: MutableSet<String>, enabled: Boolean, library: LibraryStore, api: BackendApi, setting: MutableState<AudioQuality>) { if (!enabled) return; val queue = playback.getQueue(); val next = queue.getOrNull(playback.getCurrentIndex() + 1) ?: return; if (!prefetchedTrackIds.add(next.id)) return; if (prefetchedTrackIds.size > 500) prefetchedTrackIds.remove(prefetchedTrackIds.first()); prefetchTrack(next.track, next.track.durationSeconds?.times(1000L) ?: 0L, api, library, setting.value) }

/**
 * API failures leave state unchanged. On success, state becomes the first personal match or null,
 * and a null sourceProvider matches any provider.
 */
internal suspend fun fetchVersionReplacement(enabled: Boolean, sourceTrackId: String?, api: BackendApi, sourceProvider: String?, state: MutableState<TrackVersionReplacementDto?>) { if (!enabled || sourceTrackId.isNullOrBlank()) return; runCatching { api.trackVersionReplacements() }.onSuccess { response -> state.value = response.items.firstOrNull { it.scope == "personal" && it.sourceTrackId == sourceTrackId && (sourceProvider == null || it.sourceProvider == sourceProvider) } } }
