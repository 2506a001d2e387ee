/*
 * Presents several child loaders, each paired by index with a list of integer types, as one
 * MediaEvent. Position queries return the minimum over the children that have not finished, where
 * Long.MIN_VALUE marks a finished child. continueLoading keeps driving the children that are
 * earliest or behind playback until none of them reports progress. The buffered position prefers
 * children whose types include 1, 2 or 4, and remembers the last such value for later calls that
 * find none.
 */
package unnamed;

import java.util.List;

public final class CompositeLoader implements MediaEvent {
    public final ErrorLog loaders;
    /**
     * Long.MIN_VALUE + 1 means no typed buffered position has been recorded yet; it is kept apart
     * from Long.MIN_VALUE, which means finished.
     */
    public long lastBufferedPositionUs = -9223372036854775807L;

    public CompositeLoader(List list, List list2) {
        ImmutableListBuilder builder = ImmutableLists.newBuilder();
        int loaderCount = list.size();
        int typeListCount = list2.size();
        boolean sizesMatch = true;
        if (loaderCount != typeListCount) {
            sizesMatch = false;
        }
        // The two lists must be the same size, because loader i is paired with type list i.
        AppUiHelpers.ensureTrue(sizesMatch);
        for (int i = 0; i < list.size(); i++) {
            builder.add(new LoaderEntry((MediaEvent) list.get(i), (List) list2.get(i)));
        }
        this.loaders = builder.build();
    }

    @Override // unnamed.MediaEvent
    public final long getNextLoadPositionUs() {
        int i = 0;
        long minPosition = Long.MAX_VALUE;
        while (true) {
            ErrorLog immutableList = this.loaders;
            ErrorLog errorLog = immutableList;
            if (i >= errorLog.size) {
                if (minPosition == Long.MAX_VALUE) {
                    return Long.MIN_VALUE;
                }
                return minPosition;
            }
            long nextLoadPositionUs = ((LoaderEntry) immutableList.get(i)).loader.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, nextLoadPositionUs);
            }
            i++;
        }
    }

    @Override // unnamed.MediaEvent
    public final boolean isLoading() {
        int i = 0;
        while (true) {
            ErrorLog immutableList = this.loaders;
            ErrorLog errorLog = immutableList;
            if (i >= errorLog.size) {
                return false;
            }
            if (((LoaderEntry) immutableList.get(i)).loader.isLoading()) {
                return true;
            }
            i++;
        }
    }

    @Override // unnamed.MediaEvent
    public final boolean continueLoading(PlaybackRequest request) {
        boolean loadedAny;
        boolean madeProgress = false;
        do {
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            loadedAny = false;
            for (int i = 0; i < this.loaders.size; i++) {
                long loaderNextPositionUs = ((LoaderEntry) this.loaders.get(i)).loader.getNextLoadPositionUs();
                boolean isBehind = loaderNextPositionUs != Long.MIN_VALUE && loaderNextPositionUs <= request.positionUs;
                if (loaderNextPositionUs == nextLoadPositionUs || isBehind) {
                    loadedAny |= ((LoaderEntry) this.loaders.get(i)).loader.continueLoading(request);
                }
            }
            madeProgress |= loadedAny;
        } while (loadedAny);
        return madeProgress;
    }

    @Override // unnamed.MediaEvent
    public final long getBufferedPositionUs() {
        int i = 0;
        long minTypedPosition = Long.MAX_VALUE;
        long minPosition = Long.MAX_VALUE;
        while (true) {
            ErrorLog errorLog = this.loaders;
            if (i >= errorLog.size) {
                break;
            }
            LoaderEntry entry = (LoaderEntry) errorLog.get(i);
            long bufferedPositionUs = entry.loader.getBufferedPositionUs();
            ErrorLog types = entry.types;
            if ((types.contains(1) || types.contains(2) || types.contains(4)) && bufferedPositionUs != Long.MIN_VALUE) {
                minTypedPosition = Math.min(minTypedPosition, bufferedPositionUs);
            }
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, bufferedPositionUs);
            }
            i++;
        }
        // A typed minimum wins and is remembered. Without one, the result is Long.MIN_VALUE if
        // every child is finished; otherwise it is the remembered typed value if there is one, and
        // the overall minimum if not.
        if (minTypedPosition != Long.MAX_VALUE) {
            this.lastBufferedPositionUs = minTypedPosition;
            return minTypedPosition;
        }
        if (minPosition == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        long lastPosition = this.lastBufferedPositionUs;
        return lastPosition != -9223372036854775807L ? lastPosition : minPosition;
    }

    @Override // unnamed.MediaEvent
    public final void reevaluateBuffer(long positionUs) {
        for (int i = 0; i < this.loaders.size; i++) {
            ((LoaderEntry) this.loaders.get(i)).reevaluateBuffer(positionUs);
        }
    }
}
