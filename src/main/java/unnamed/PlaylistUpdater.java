package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Applies an incoming item list to the controller queue. It either skips, replaces in place,
 * appends a tail, expands around a single item, or rebuilds. Every exit reports an outcome code
 * with the sizes, index and generation.
 */
public final class PlaylistUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController controller;
    public final List items;
    public final TrackItem expectedTrack;
    public final int fallbackIndex;
    public final String title;
    public final String playlistId;
    public final int generation;
    public final boolean allowRebuild;

    public PlaylistUpdater(PlaybackController controller, List items, TrackItem expectedTrack, int fallbackIndex, String title, String playlistId, int generation, boolean allowRebuild, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.items = items;
        this.expectedTrack = expectedTrack;
        this.fallbackIndex = fallbackIndex;
        this.title = title;
        this.playlistId = playlistId;
        this.generation = generation;
        this.allowRebuild = allowRebuild;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistUpdater(this.controller, this.items, this.expectedTrack, this.fallbackIndex, this.title, this.playlistId, this.generation, this.allowRebuild, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the given continuation and returns Unit whatever
        // invokeSuspend returns.
        PlaylistUpdater updater = (PlaylistUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUiUtils.throwIfFailed(obj);
        List items = this.items;
        // This is the queue size before any change; the reports below use it as the starting size.
        int size = this.controller.getQueue().size();
        int size2 = items.size();
        if (items.isEmpty()) {
            MediaScanner.report(this.playlistId, "empty_items", size, size2, size, this.controller.getCurrentIndex(), this.generation);
            return Unit.INSTANCE;
        }
        String str = this.playlistId;
        // This counts as a mismatch only when both ids are non-null and differ; a null id on
        // either side passes.
        if (str != null && this.controller.getPlaylistId() != null && !Objects2.areEqual(this.controller.getPlaylistId(), str)) {
            MediaScanner.report(this.playlistId, "playlist_mismatch", size, size2, size, this.controller.getCurrentIndex(), this.generation);
            return Unit.INSTANCE;
        }
        int matchIndex = TrackUtils.indexOfMatch(items, this.expectedTrack);
        Integer boxInt = matchIndex;
        if (matchIndex < 0) {
            boxInt = null;
        }
        // The fallback is clamped into range, which works because items is non-empty here. For
        // example, with 5 items, 9 gives 4 and -2 gives 0.
        int intValue = boxInt != null ? boxInt.intValue() : AppHelpers2.coerceInInt(this.fallbackIndex, 0, items.size() - 1);
        QueueEntry expectedEntry = (QueueEntry) CollectionUtils.getOrNull(items, intValue);
        if (expectedEntry == null || expectedEntry.track == null) {
            MediaScanner.report(this.playlistId, "no_expected_track", size, size2, size, intValue, this.generation);
            return Unit.INSTANCE;
        }
        TrackInfo currentTrack = this.controller.getCurrentTrack();
        if (currentTrack == null) {
            MediaScanner.report(this.playlistId, "no_current_track", size, size2, size, intValue, this.generation);
            return Unit.INSTANCE;
        }
        // Work proceeds only while the player is still on the expected track.
        if (!TrackUtils.isSameTrackRef(this.expectedTrack, currentTrack)) {
            MediaScanner.report(this.playlistId, "track_mismatch", size, size2, size, intValue, this.generation);
            return Unit.INSTANCE;
        }
        // A queue longer than items is treated as a stale batch. An equal length replaces the
        // queue and index without enqueueing anything.
        if (this.controller.getQueue().size() >= items.size()) {
            if (items.size() < this.controller.getQueue().size()) {
                int currentIndex = this.controller.getCurrentIndex();
                MediaScanner.report(this.playlistId, "stale_batch", size, size2, this.controller.getQueue().size(), currentIndex, this.generation);
                return Unit.INSTANCE;
            }
            this.controller.setQueue(items);
            this.controller.setIndex(intValue);
            String titleB0;
            // The trimmed title is used if it is not blank; otherwise the current title is kept.
            // For example, "  " keeps the current title.
            if (this.title != null) {
                titleB0 = StringUtils.trim(this.title).toString();
                if (titleB0 != null) {
                    titleB0 = StringUtils.isBlank(titleB0) ? null : titleB0;
                    if (titleB0 == null) {
                        titleB0 = this.controller.getCurrentTitle();
                    }
                } else {
                    titleB0 = this.controller.getCurrentTitle();
                }
            } else {
                titleB0 = this.controller.getCurrentTitle();
            }
            this.controller.setCurrentTitle(titleB0);
            this.controller.runOnPlayerThread();
            MediaScanner.report(this.playlistId, "already_full", size, size2, items.size(), intValue, this.generation);
            return Unit.INSTANCE;
        }
        // Append the new tail when the current queue is a prefix of the incoming items
        appendCheck:
        {
            // Entries are compared by mediaKey and by variant, with a null variant treated as "".
            // Any mismatch leaves this block and falls through to the single-item or rebuild
            // paths.
            if (!this.controller.getQueue().isEmpty()) {
                List queue = this.controller.getQueue();
                queue.getClass();
                if (!queue.isEmpty() && queue.size() <= items.size()) {
                    Iterable indices = ListUtils.indices(queue);
                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        Iterator it = indices.iterator();
                        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                            int index = ((kotlin.collections.IntIterator) it).nextInt();
                            TrackInfo queuedTrack = ((QueueEntry) queue.get(index)).track;
                            TrackInfo incomingTrack = ((QueueEntry) items.get(index)).track;
                            if (!Objects2.areEqual(queuedTrack.mediaKey, incomingTrack.mediaKey)) {
                                break appendCheck;
                            }
                            String g = queuedTrack.variant;
                            if (g == null) {
                                g = "";
                            }
                            String g2 = incomingTrack.variant;
                            if (g2 == null) {
                                g2 = "";
                            }
                            if (!g.equals(g2)) {
                                break appendCheck;
                            }
                        }
                    }
                    // Only entries beyond the current queue length are enqueued, placed after the
                    // player's existing items.
                    List appended = items.subList(this.controller.getQueue().size(), items.size());
                    if (!appended.isEmpty()) {
                        this.controller.enqueueChunked(appended, this.controller.activePlayer.getMediaItemCount());
                    }
                    this.controller.setQueue(CollectionUtils.plus(this.controller.getQueue(), appended));
                    // The index follows the player's current item, clamped to the queue's last
                    // index.
                    this.controller.setIndex(AppHelpers2.coerceInInt(this.controller.activePlayer.getCurrentMediaItemIndex(), 0, ListUtils.lastIndex(this.controller.getQueue())));
                    String str2;
                    if (this.title != null) {
                        str2 = StringUtils.trim(this.title).toString();
                        if (str2 != null) {
                            str2 = StringUtils.isBlank(str2) ? null : str2;
                            if (str2 == null) {
                                str2 = this.controller.getCurrentTitle();
                            }
                        } else {
                            str2 = this.controller.getCurrentTitle();
                        }
                    } else {
                        str2 = this.controller.getCurrentTitle();
                    }
                    this.controller.setCurrentTitle(str2);
                    String titleB0;
                    // playlistId is resolved the same way as the title and then passed to
                    // setPlaylistId.
                    if (this.playlistId != null) {
                        titleB0 = StringUtils.trim(this.playlistId).toString();
                        if (titleB0 != null) {
                            titleB0 = StringUtils.isBlank(titleB0) ? null : titleB0;
                            if (titleB0 == null) {
                                titleB0 = this.controller.getPlaylistId();
                            }
                        } else {
                            titleB0 = this.controller.getPlaylistId();
                        }
                    } else {
                        titleB0 = this.controller.getPlaylistId();
                    }
                    this.controller.setPlaylistId(titleB0);
                    this.controller.pruneCaches(items);
                    this.controller.preloadAround(this.controller.getCurrentIndex());
                    this.controller.syncQueueState(items, this.controller.getCurrentIndex(), true);
                    this.controller.publishQueue(items);
                    this.controller.runOnPlayerThread();
                    int currentIndex = this.controller.getCurrentIndex();
                    MediaScanner.report(this.playlistId, "expanded_append", size, size2, this.controller.getQueue().size(), currentIndex, this.generation);
                    return Unit.INSTANCE;
                }
            }
        }
        // A single queued item: insert the surrounding items around it instead of rebuilding
        if (this.controller.getQueue().size() == 1 && this.controller.activePlayer.getMediaItemCount() == 1) {
            QueueEntry singleEntry = (QueueEntry) CollectionUtils.singleOrNull(this.controller.getQueue());
            if (singleEntry != null) {
                String singleId = singleEntry.id;
                TrackInfo singleTrack = singleEntry.track;
                QueueEntry targetEntry = (QueueEntry) CollectionUtils.getOrNull(items, intValue);
                if (targetEntry != null) {
                    TrackInfo targetTrack = targetEntry.track;
                    PlayingItem playing = this.controller.activePlayer.getCurrentMediaItem();
                    String playingId;
                    if (playing != null) {
                        playingId = playing.mediaId;
                    } else {
                        playingId = null;
                    }
                    // The target entry takes singleId only when the playing id is missing, blank
                    // or equal to it, and the tracks match by mediaKey and variant.
                    if ((playingId == null || StringUtils.isBlank(playingId) || Objects2.areEqual(singleId, playingId)) && Objects2.areEqual(singleTrack.mediaKey, targetTrack.mediaKey)) {
                        String g = singleTrack.variant;
                        String singleVariant = g == null ? "" : g;
                        String g1 = targetTrack.variant;
                        if (singleVariant.equals(g1 != null ? g1 : "")) {
                            ArrayList reused = new ArrayList(CollectionUtils2.collectionSizeOrDefault(items, 10));
                            Iterator iterator = items.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // index turns negative only after wrapping past Integer.MAX_VALUE.
                                if (index < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                QueueEntry entry = (QueueEntry) next;
                                if (index == intValue) {
                                    entry = QueueEntry.copy(entry, singleId, null, null, 6);
                                }
                                reused.add(entry);
                                index = nextIndex;
                            }
                            items = reused;
                        }
                    }
                }
            }
            QueueEntry expected = (QueueEntry) CollectionUtils.getOrNull(items, intValue);
            if (expected == null) {
                MediaScanner.report(this.playlistId, "no_expected_track", size, size2, size, intValue, this.generation);
                return Unit.INSTANCE;
            }
            // before holds items [0, intValue) and after holds (intValue, end]. For example, with
            // 5 items at index 2, before is 0 and 1 and after is 3 and 4.
            List after = EmptyItems.LIST;
            List before;
            if (intValue > 0) {
                before = CollectionUtils.toList(items.subList(0, intValue));
            } else {
                before = after;
            }
            if (intValue < items.size() - 1) {
                after = CollectionUtils.toList(items.subList(intValue + 1, items.size()));
            }
            // The expandInProgress flag is cleared in finally even when a step throws. The 2000 ms
            // grace is set again afterwards, so it counts from the end of the expansion.
            this.controller.expandInProgress = true;
            this.controller.expandGraceUntilMs = SystemClock.elapsedRealtime() + 2000L;
            try {
                // after is enqueued before before, so insertAt is read while the playing item is
                // still at its original index. It is never placed ahead of position 1.
                if (!after.isEmpty()) {
                    int insertAt = this.controller.activePlayer.getCurrentMediaItemIndex() + 1;
                    this.controller.enqueueChunked(after, insertAt < 1 ? 1 : insertAt);
                }
                if (!before.isEmpty()) {
                    this.controller.enqueueChunked(before, 0);
                }
                this.controller.setQueue(items);
                this.controller.setIndex(AppHelpers2.coerceInInt(this.controller.activePlayer.getCurrentMediaItemIndex(), 0, ListUtils.lastIndex(this.controller.getQueue())));
                QueueEntry currentEntry = (QueueEntry) CollectionUtils.getOrNull(this.controller.getQueue(), this.controller.getCurrentIndex());
                TrackInfo track;
                // This falls back to the expected track when the clamped index has no entry or
                // that entry's track is null.
                if (currentEntry == null || (track = currentEntry.track) == null) {
                    track = expected.track;
                }
                this.controller.sourceSettingsState.setValue(track);
                String titleB0;
                if (this.title != null) {
                    titleB0 = StringUtils.trim(this.title).toString();
                    if (titleB0 != null) {
                        titleB0 = StringUtils.isBlank(titleB0) ? null : titleB0;
                        if (titleB0 == null) {
                            titleB0 = this.controller.getCurrentTitle();
                        }
                    } else {
                        titleB0 = this.controller.getCurrentTitle();
                    }
                } else {
                    titleB0 = this.controller.getCurrentTitle();
                }
                this.controller.setCurrentTitle(titleB0);
                String str33;
                if (this.playlistId != null) {
                    str33 = StringUtils.trim(this.playlistId).toString();
                    if (str33 != null) {
                        str33 = StringUtils.isBlank(str33) ? null : str33;
                        if (str33 == null) {
                            str33 = this.controller.getPlaylistId();
                        }
                    } else {
                        str33 = this.controller.getPlaylistId();
                    }
                } else {
                    str33 = this.controller.getPlaylistId();
                }
                this.controller.setPlaylistId(str33);
                this.controller.pruneCaches(this.controller.getQueue());
                this.controller.preloadAround(this.controller.getCurrentIndex());
                this.controller.syncQueueState(this.controller.getQueue(), this.controller.getCurrentIndex(), true);
                this.controller.publishQueue(this.controller.getQueue());
                this.controller.runOnPlayerThread();
            } finally {
                this.controller.expandInProgress = false;
            }
            this.controller.expandGraceUntilMs = SystemClock.elapsedRealtime() + 2000L;
            int currentIndex = this.controller.getCurrentIndex();
            MediaScanner.report(this.playlistId, "expanded_insert", size, size2, this.controller.getQueue().size(), currentIndex, this.generation);
            return Unit.INSTANCE;
        }
        // A rebuild requires the target index to lie within items.
        if (intValue < 0 || intValue >= items.size()) {
            MediaScanner.report(this.playlistId, "invalid_index", size, size2, size, intValue, this.generation);
            return Unit.INSTANCE;
        }
        // Without allowRebuild, a misaligned queue is left unchanged.
        if (!this.allowRebuild) {
            MediaScanner.report(this.playlistId, "stream_misaligned", size, size2, size, intValue, this.generation);
            return Unit.INSTANCE;
        }
        long position = this.controller.activePlayer.getCurrentPosition();
        // A negative player position is clamped to 0.
        long startPosition = position < 0L ? 0L : position;
        // Playback continues if the player was set to play or pauseRequested is set.
        PlaybackController.rebuildQueue(this.controller, items, intValue, this.title, this.playlistId, this.controller.activePlayer.getPlayWhenReady() || this.controller.pauseRequested, startPosition, this.controller.isShuffleEnabled(), 128);
        MediaScanner.report(this.playlistId, "rebuilt", size, size2, items.size(), intValue, this.generation);
        return Unit.INSTANCE;
    }
}
