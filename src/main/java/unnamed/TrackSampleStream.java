/*
 * Reads samples for one track group from the loader's sample queues. bindSampleQueue must run once
 * first, turning the group into either a queue index or a negative code, and the other methods
 * branch on that value. readData trims chunks that no bound queue still reads from, reports format
 * changes and merges formats for the primary queue, while skipData avoids skipping into an
 * unpublished last chunk. Reads and skips yield nothing while the loader has a pending reset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackSampleStream implements SampleStream {
    public int sampleQueueIndex;
    public final int trackGroupIndex;
    public final TrackLoader player;

    public TrackSampleStream(TrackLoader player, int i) {
        this.player = player;
        this.trackGroupIndex = i;
        this.sampleQueueIndex = -1;
    }

    // -1: not bound yet, -2: no sample queue available, -3: optional track without a sample queue
    public final boolean hasSampleIndex() {
        int i = this.sampleQueueIndex;
        return (i == -1 || i == -3 || i == -2) ? false : true;
    }

    @Override
    public final boolean isReady() {
        // An optional track without a queue is always ready, because readData answers it at once.
        if (this.sampleQueueIndex != -3) {
            if (hasSampleIndex()) {
                int i = this.sampleQueueIndex;
                TrackLoader player = this.player;
                // A bound queue is ready only when no reset is pending and the queue reports
                // readiness, given whether loading has finished.
                if (!player.isPendingReset() && player.sampleQueues[i].isReady(player.loadingFinished)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int skipData(long j) {
        if (hasSampleIndex()) {
            int i = this.sampleQueueIndex;
            TrackLoader player = this.player;
            if (!player.isPendingReset()) {
                SampleQueue sampleQueue = player.sampleQueues[i];
                // Example of the clamp below: 10 skippable samples, a read index of 5 and an
                // unpublished last chunk starting at sample 8 give a skip of 3.
                int skipCount = sampleQueue.getSkipCount(j, player.loadingFinished);
                ArrayList chunks = player.mediaChunks;
                Object last;
                if (chunks != null) {
                    if (!chunks.isEmpty()) {
                        last = chunks.get(chunks.size() - 1);
                    } else {
                        last = null;
                    }
                } else {
                    Iterator iterator = chunks.iterator();
                    if (iterator.hasNext()) {
                        do {
                            last = iterator.next();
                        } while (iterator.hasNext());
                    } else {
                        last = null;
                    }
                }
                SourceRequest lastChunk = (SourceRequest) last;
                // Samples in a chunk that is not yet published are not skipped into, so the count
                // is capped at that chunk's first sample.
                if (lastChunk != null && !lastChunk.isPublished()) {
                    int readIndex = sampleQueue.getReadIndex();
                    skipCount = Math.min(skipCount, lastChunk.getFirstSampleIndex(i) - readIndex);
                }
                sampleQueue.skip(skipCount);
                return skipCount;
            }
        }
        return 0;
    }

    @Override
    public final int readData(FlowScope2 formatHolder, SampleBuffer buffer, int i) {
        if (this.sampleQueueIndex == -3) {
            // A track without a queue answers every read by setting flag 4 on the buffer and
            // returning -4.
            buffer.addFlag(4);
            return -4;
        }
        if (hasSampleIndex()) {
            int i2 = this.sampleQueueIndex;
            TrackLoader player = this.player;
            ArrayList arrayList = player.mediaChunks;
            if (!player.isPendingReset()) {
                if (!arrayList.isEmpty()) {
                    // Find the first chunk whose samples are still held by a bound sample queue.
                    int i3 = 0;
                    chunks:
                    while (i3 < arrayList.size() - 1) {
                        int uid = ((SourceRequest) arrayList.get(i3)).uid;
                        int length = player.sampleQueues.length;
                        for (int q = 0; q < length; q++) {
                            if (player.sampleQueuesBound[q] && player.sampleQueues[q].peekSourceId() == uid) {
                                break chunks;
                            }
                        }
                        i3++;
                    }
                    ArrayUtils.removeRange(arrayList, 0, i3);
                    LoadChunk firstChunk = (SourceRequest) arrayList.get(0);
                    TrackFormat format = firstChunk.trackFormat;
                    // A format change is dispatched only once, because downstreamFormat is updated
                    // right after.
                    if (!format.equals(player.downstreamFormat)) {
                        KeyMap dispatcher = player.eventDispatcher;
                        LoadEventInfo eventInfo = new LoadEventInfo(1, player.trackType, format, firstChunk.selectionReason, firstChunk.selectionData, ArrayUtils.usToMs(firstChunk.startTimeUs), -9223372036854775807L);
                        dispatcher.dispatch(new TaggedCallback(dispatcher, eventInfo, (byte) 23));
                    }
                    player.downstreamFormat = format;
                }
                // Reading waits while the first chunk is unpublished and returns -3, as the
                // unbound case does.
                if (arrayList.isEmpty() || ((SourceRequest) arrayList.get(0)).isPublished()) {
                    int result = player.sampleQueues[i2].read(formatHolder, buffer, i, player.loadingFinished);
                    // On -5, the format in the holder is used. For the primary queue, it is merged
                    // with the format of the chunk whose uid matches the queue's next source id,
                    // or with fallbackFormat when no chunk matches.
                    if (result == -5) {
                        TrackFormat format2 = (TrackFormat) formatHolder.format;
                        format2.getClass();
                        if (i2 == player.primarySampleQueueIndex) {
                            int sourceId = TrackIds.normalize(player.sampleQueues[i2].peekSourceId());
                            int i4 = 0;
                            while (i4 < arrayList.size() && ((SourceRequest) arrayList.get(i4)).uid != sourceId) {
                                i4++;
                            }
                            TrackFormat format3;
                            if (i4 < arrayList.size()) {
                                format3 = ((SourceRequest) arrayList.get(i4)).trackFormat;
                            } else {
                                format3 = player.fallbackFormat;
                                format3.getClass();
                            }
                            format2 = format2.mergeWith(format3);
                        }
                        formatHolder.format = format2;
                    }
                    return result;
                }
            }
        }
        return -3;
    }

    @Override
    public final void maybeThrowError() {
        try {
            int i = this.sampleQueueIndex;
            TrackLoader player = this.player;
            // -2 always throws, naming the first format's MIME type, and -1 only forwards loader
            // errors. A bound queue also throws its session's error when the session state is 1,
            // and -3 throws nothing.
            if (i == -2) {
                player.assertPrepared();
                throw new InvalidMessageException(HashUtils.concat("Unable to bind a sample queue to TrackGroup with MIME type ", player.trackGroups.get(this.trackGroupIndex).formats[0].sampleMimeType, "."));
            }
            if (i == -1) {
                player.maybeThrowError();
                return;
            }
            if (i != -3) {
                player.maybeThrowError();
                SampleQueue sampleQueue = player.sampleQueues[i];
                SessionHandle session = sampleQueue.session;
                if (session != null && session.getState() == 1) {
                    NetworkException error = sampleQueue.session.getError();
                    error.getClass();
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones, leaves this method unchanged by way of
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    public final void bindSampleQueue() {
        // Binding is allowed only while the stream is unbound, so a second call fails this check.
        AppUiHelpers.ensureTrue(this.sampleQueueIndex == -1);
        TrackLoader player = this.player;
        player.assertPrepared();
        player.trackGroupToSampleQueueIndex.getClass();
        int[] queueIndices = player.trackGroupToSampleQueueIndex;
        int groupIndex = this.trackGroupIndex;
        int i = queueIndices[groupIndex];
        // A group with no queue becomes -3 when it is listed as optional, otherwise -2. A queue
        // already claimed through this method also gives -2. For example, if group 2 maps to queue
        // 0, the first stream binds queue 0 and marks it, and a second stream for group 2 then
        // gets -2.
        if (i == -1) {
            if (player.optionalTrackGroups.contains(player.trackGroups.get(groupIndex))) {
                i = -3;
            } else {
                i = -2;
            }
        } else {
            boolean[] bound = player.sampleQueuesBound;
            if (bound[i]) {
                i = -2;
            } else {
                bound[i] = true;
            }
        }
        this.sampleQueueIndex = i;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
