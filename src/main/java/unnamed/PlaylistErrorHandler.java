/*
 * Decides whether a failed playlist load for a URI should be retried after a delay. The handler
 * wraps one PlaylistTracker and reads its track map, queue, options and resolver; it keeps no
 * state of its own. onPicked counts how many of the URI's bucket entries are live and how many
 * queue entries are live. It passes both counts with the request to LockHolder.selectPolicy, then
 * sends the chosen delay either to the tracker's options or to the URI's bucket. onDismissed
 * removes the handler from the tracker's listeners.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;

public final class PlaylistErrorHandler implements PickerCallback {
    public final PlaylistTracker playlistTracker;

    public PlaylistErrorHandler(PlaylistTracker playlistTracker) {
        this.playlistTracker = playlistTracker;
    }

    @Override
    public final void onDismissed() {
        this.playlistTracker.listeners.remove(this);
    }

    @Override
    public final boolean onPicked(Uri uri, RequestInfo requestInfo, boolean forced) {
        PlaylistTracker playlistTracker = this.playlistTracker;
        HashMap trackMap = playlistTracker.trackMap;
        // While a pending playlist exists no policy is consulted and the method returns false.
        if (playlistTracker.pendingPlaylist == null) {
            DelayedActionCoroutine delayedActionCoroutine = playlistTracker.playlistOptions;
            boolean optionsEnabled = delayedActionCoroutine != null && delayedActionCoroutine.enabled;
            // Both live counts use this single clock reading, so they describe the same instant.
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            // A bucket must exist for this URI: getClass() on a null result throws
            // NullPointerException.
            UriBucket uriBucket = (UriBucket) trackMap.get(uri);
            uriBucket.getClass();
            dv2 playlistSelector = uriBucket.bucket;
            int size = playlistSelector.uriMap.size();
            Iterator it = FrozenList.copyOf(playlistSelector.uriMap.values()).frozenIterator();
            int liveCount = 0;
            while (it.hasNext()) {
                if (playlistTracker.isUriLive((Uri) it.next(), jElapsedRealtime)) {
                    liveCount++;
                }
            }
            int size2 = playlistTracker.queue.size();
            ItemIterator itemIterator = playlistTracker.queue.listIterator(0);
            int i = 0;
            while (itemIterator.hasNext()) {
                dv2 entry = (dv2) itemIterator.next();
                // With options enabled, an entry is counted by whether its current URI is live;
                // otherwise the whole entry is checked with isItemLive.
                if (optionsEnabled ? playlistTracker.isUriLive(entry.getCurrentUri(), jElapsedRealtime) : playlistTracker.isItemLive(entry, jElapsedRealtime)) {
                    i++;
                }
            }
            LoadErrorLogger loadErrorLogger = new LoadErrorLogger(optionsEnabled, size, liveCount, size2, i);
            playlistTracker.resolver.getClass();
            SelectionResult selectionResultSelectPolicy = LockHolder.selectPolicy(loadErrorLogger, requestInfo);
            if (selectionResultSelectPolicy != null) {
                long j = selectionResultSelectPolicy.delayMs;
                // Kind 1 with options enabled hands the delay to the options; any other result
                // retries through the URI's bucket with the same delay, so delayMs 5000 reaches
                // shouldRetry as 5000.
                if (optionsEnabled && selectionResultSelectPolicy.kind == 1) {
                    DelayedActionCoroutine delayedActionCoroutine2 = playlistTracker.playlistOptions;
                    delayedActionCoroutine2.getClass();
                    return delayedActionCoroutine2.applyDelay(j);
                }
                // The bucket is looked up again here, and a missing one gives false.
                UriBucket uriBucket3 = (UriBucket) trackMap.get(uri);
                if (uriBucket3 != null) {
                    return uriBucket3.shouldRetry(uri, j, null);
                }
            }
        }
        return false;
    }
}
