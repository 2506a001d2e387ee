/*
 * Decorator over another ze4 source. c forwards to the delegate and returns this for chaining. f
 * wraps each result from the delegate in a PlayerController3 built with the same stored policy,
 * dispatcher, meter, renderers, selector and looper.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;

public final class WrappedMediaSource implements ze4 {

    public final ro1 bandwidthMeter;

    public final EventDispatcher eventDispatcher;

    public final ze4 delegate;

    public final rn0[] renderers;

    public final ObjectHolder trackSelector;

    public final Looper playbackLooper;

    public final FetchConfig loadErrorPolicy;

    public WrappedMediaSource(ze4 delegate, FetchConfig loadErrorPolicy, EventDispatcher eventDispatcher, ro1 bandwidthMeter, rn0[] renderers, ObjectHolder trackSelector, Looper playbackLooper) {
        this.delegate = delegate;
        this.loadErrorPolicy = loadErrorPolicy;
        this.eventDispatcher = eventDispatcher;
        // The constructor fails through AppUiHelpers.ensureTrue when bandwidthMeter is
        // TimedListenerSource.DEFAULT_CLOCK itself.
        AppUiHelpers.ensureTrue(bandwidthMeter != TimedListenerSource.DEFAULT_CLOCK);
        this.bandwidthMeter = bandwidthMeter;
        // Copied so that later changes to the caller's array do not reach this source; the
        // elements themselves are shared.
        this.renderers = (rn0[]) Arrays.copyOf(renderers, renderers.length);
        this.trackSelector = trackSelector;
        this.playbackLooper = playbackLooper;
    }

    @Override // unnamed.ze4
    public final ze4 c(HashUtils drmSessionManager) {
        this.delegate.c(drmSessionManager);
        return this;
    }

    @Override // unnamed.ze4
    public final nn0 f(PlaybackResult id) {
        return new PlayerController3(this.delegate.f(id), this.loadErrorPolicy, this.eventDispatcher, this.bandwidthMeter, this.renderers, this.trackSelector, this.playbackLooper);
    }
}
