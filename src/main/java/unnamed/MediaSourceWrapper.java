/*
 * Media source for a single item that creates one progressive period per request and publishes a
 * one-window timeline. prepareSourceInternal stores the listener, ties the session manager to the
 * calling thread's looper and publishes a placeholder timeline. updateTimeline then receives the
 * duration, seek map and live flag, and republishes whenever one of them changes, at which point
 * the placeholder state is cleared. Each createPeriod builds a new aw5 from the item's local
 * configuration, and releasePeriod undoes it. mediaItem is read and written only through
 * synchronized methods.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceWrapper extends nn0 {
    public final Headers2 sourceFactory;
    public final DelegateTask delegate;
    public final y02 sessionManager;
    public final LockHolder lockHolder;
    public final int sizeHint;
    public final gi2 config;
    public PlaybackResult mediaItem;
    public boolean usePlaceholder;
    public ClockState listener;
    public boolean seekMapPending;
    /**
     * Used as a sentinel: when updateTimeline receives this value, it keeps the stored duration.
     */
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live;
    public FrameListener frameListener;
    public final wq5 supplier;

    public MediaSourceWrapper(PlaybackResult mediaItem, Headers2 sourceFactory, DelegateTask delegate, y02 sessionManager, LockHolder lockHolder, int sizeHint, gi2 config, wq5 supplier) {
        this.mediaItem = mediaItem;
        this.sourceFactory = sourceFactory;
        this.delegate = delegate;
        this.sessionManager = sessionManager;
        this.lockHolder = lockHolder;
        this.sizeHint = sizeHint;
        this.config = config;
        this.usePlaceholder = true;
        this.supplier = supplier;
    }

    public final void updateTimeline(long durationUs, ng6 seekMap, boolean live) {
        // seekMapPending holds the negation of the last map's e(); while it is true, a new map
        // whose e() is true is ignored completely.
        if (this.seekMapPending && seekMap.e()) {
            return;
        }
        this.seekMapPending = !seekMap.e();
        if (durationUs == -9223372036854775807L) {
            durationUs = this.durationUs;
        }
        boolean isSeekable = seekMap.c();
        // The timeline is republished only while the placeholder is in use or when the duration,
        // seekability or live flag has changed. For example, a repeat call with the same three
        // values after the first update does nothing.
        if (this.usePlaceholder || this.durationUs != durationUs || this.seekable != isSeekable || this.live != live) {
            this.durationUs = durationUs;
            this.seekable = isSeekable;
            this.live = live;
            this.usePlaceholder = false;
            // refreshTimeline runs after usePlaceholder has been cleared, so this timeline is
            // published without the bw5 wrapper.
            refreshTimeline();
            FrameListener listener = this.frameListener;
            if (listener != null) {
                listener.E = seekMap;
            }
        }
    }

    public final void refreshTimeline() {
        Object ignored = uu6.r;
        long duration = this.durationUs;
        boolean isSeekable = this.seekable;
        boolean isLive = this.live;
        PlaybackResult item = getMediaItem();
        // The item's live configuration is attached only when the source is live.
        o84 liveConfiguration = isLive ? item.c : null;
        yf7 timeline = new uu6(-9223372036854775807L, -9223372036854775807L, duration, duration, 0L, 0L, isSeekable, false, false, null, item, liveConfiguration);
        // While usePlaceholder is set, the timeline is wrapped in bw5 before it is published.
        refreshSource(this.usePlaceholder ? new bw5(timeline) : timeline);
    }

    @Override
    public final boolean canUpdateMediaItem(PlaybackResult u) {
        SubtitleLoaderConfig current = getMediaItem().b;
        current.getClass();
        SubtitleLoaderConfig other = u.b;
        // The current item must have a local configuration, or getClass throws. The new item is
        // accepted only if it has one too, with an equal uri in field a, the same h and an equal
        // f.
        return other != null && other.a.equals(current.a) && other.h == current.h && Objects.equals(other.f, current.f);
    }

    @Override
    public final ha4 createPeriod(af4 key, gb allocator, long position) {
        // Each period gets its own data source; the transfer listener is attached to it only if
        // prepareSourceInternal has already stored one.
        ul1 dataSource = this.sourceFactory.u();
        ClockState currentListener = this.listener;
        if (currentListener != null) {
            dataSource.d(currentListener);
        }
        SubtitleLoaderConfig localConfig = getMediaItem().b;
        localConfig.getClass();
        Object ignored = aw5.q0;
        oc4 extractor = new oc4((v82) this.delegate.x);
        u02 dispatcher = new u02(this.d.c, 0, key);
        Object ignoredKey = KeyMap.A;
        Uri uri = localConfig.a;
        g.getClass();
        // With no supplier, null is passed as the last argument.
        return new aw5(uri, dataSource, extractor, this.sessionManager, dispatcher, this.lockHolder, new KeyMap((CopyOnWriteArrayList) this.c.z, 0, key), this, allocator, localConfig.f, this.sizeHint, this.config, bq7.Q(localConfig.h), this.supplier != null ? (k26) this.supplier.get() : null);
    }

    @Override
    public final synchronized PlaybackResult getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void prepareSourceInternal(ClockState u) {
        this.listener = u;
        Looper looper = Looper.myLooper();
        // Looper.myLooper returns null on a thread without a looper, so preparing from such a
        // thread fails here.
        looper.getClass();
        oe5 handle = this.g;
        handle.getClass();
        y02 manager = this.sessionManager;
        manager.d(looper, handle);
        manager.a();
        refreshTimeline();
    }

    @Override
    public final void releasePeriod(ha4 period) {
        aw5 progressivePeriod = (aw5) period;
        // The loop over the sample queues runs only when the period's U flag is set.
        if (progressivePeriod.U) {
            for (p96 queue : progressivePeriod.R) {
                queue.j();
                r02 session = queue.h;
                // Each queue's session is released once, and h and g are cleared so the same
                // session cannot be released again.
                if (session != null) {
                    session.c(queue.e);
                    queue.h = null;
                    queue.g = null;
                }
            }
        }
        progressivePeriod.I.V(progressivePeriod);
        // Passing null removes all pending callbacks and messages on this Handler, so none reach
        // the released period.
        progressivePeriod.N.removeCallbacksAndMessages(null);
        progressivePeriod.O = null;
        progressivePeriod.p0 = true;
    }

    @Override
    public final void releaseSourceInternal() {
        this.sessionManager.release();
    }

    @Override
    public final synchronized void setMediaItem(PlaybackResult v) {
        this.mediaItem = v;
    }
}
