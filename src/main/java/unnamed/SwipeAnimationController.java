/*
 * Tracks swipe state in holders built by e15.H: four boolean flags and an IntOffsetValue offset.
 * It also keeps two ck animatables, for offset and scale, and a progress handle borrowed from
 * handlePool. settle and reset change the flags and then launch coroutines on scope through lu8.I,
 * each carrying a mode that tells it what follow-up to run. Anchors and the handle are shared
 * between these calls. reset returns the handle and clears the anchors, so settle cannot take its
 * first branch again until progressHandle and anchorStart are set anew.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class SwipeAnimationController {
    public Callback5 anchorEnd;
    public Callback5 anchorStart;
    public Callback5 anchorTarget;
    public final f75 isDraggingState;
    public final f75 isOpen;
    public final f75 isPending;
    public final f75 isTransitioning;
    public long lastOffset;
    public final LambdaDispatcher2 velocityTracker;
    public long maxOffset;
    public final ck offsetAnimatable;
    public final f75 offsetState;
    public ip2 progressHandle;
    public final ck scaleAnimatable;
    public boolean settled;
    public long startOffset;
    public final CoroutineScope scope;
    public final hp2 handlePool;

    public SwipeAnimationController(CoroutineScope scope, hp2 handlePool, LambdaDispatcher2 velocityTracker) {
        this.scope = scope;
        this.handlePool = handlePool;
        this.velocityTracker = velocityTracker;
        Boolean bool = Boolean.FALSE;
        this.isOpen = e15.H(bool);
        this.isTransitioning = e15.H(bool);
        this.isDraggingState = e15.H(bool);
        this.isPending = e15.H(bool);
        // Int.MAX_VALUE packed into both 32-bit halves
        long unspecified = 9223372034707292159L;
        this.lastOffset = unspecified;
        // startOffset starts at zero, while lastOffset and maxOffset start at the packed sentinel
        // above.
        this.startOffset = 0L;
        this.maxOffset = unspecified;
        // The handle is borrowed at construction only when a pool is given; with a null pool it
        // stays null.
        this.progressHandle = handlePool != null ? handlePool.b() : null;
        this.offsetAnimatable = new ck(new IntOffsetValue(0L), vn5.C, null, 12);
        this.scaleAnimatable = new ck(Float.valueOf(1.0f), vn5.w, null, 12);
        this.offsetState = e15.H(new IntOffsetValue(0L));
    }

    public final void settle() {
        ip2 handle = this.progressHandle;
        Callback5 callback5 = this.anchorStart;
        // A transition starts only once. It needs the transitioning flag to be clear, an
        // anchorStart and a handle; if any is missing, control falls through to the dragging check
        // below.
        if (!((Boolean) this.isTransitioning.getValue()).booleanValue() && callback5 != null && handle != null) {
            this.isTransitioning.setValue(Boolean.TRUE);
            boolean dragging = isDragging();
            boolean wasIdle = !dragging;
            // While idle (not dragging), the handle is reset to 0 before the coroutine starts. The
            // coroutine also receives the idle flag.
            if (!dragging) {
                handle.f(0.0f);
            }
            lu8.I(this.scope, null, null, new BatteryOptimizationCoroutine(wasIdle, this, callback5, handle, null), 3);
            return;
        }
        // While dragging, the handle is pushed to 1 and ControlSuspendLambda mode 0 is launched.
        if (isDragging()) {
            if (handle != null) {
                handle.f(1.0f);
            }
            lu8.I(this.scope, null, null, new ControlSuspendLambda(this, null, (byte) 0), 3);
        }
    }

    public final boolean isDragging() {
        return ((Boolean) this.isDraggingState.getValue()).booleanValue();
    }

    public final void reset() {
        // Each flag is cleared before its follow-up coroutine (modes 2, 3 and 4) is launched, and
        // only if the flag was set. A reset while fully idle therefore launches nothing.
        if (((Boolean) this.isOpen.getValue()).booleanValue()) {
            this.isOpen.setValue(Boolean.FALSE);
            lu8.I(this.scope, null, null, new ControlSuspendLambda(this, null, (byte) 2), 3);
        }
        if (((Boolean) this.isTransitioning.getValue()).booleanValue()) {
            this.isTransitioning.setValue(Boolean.FALSE);
            lu8.I(this.scope, null, null, new ControlSuspendLambda(this, null, (byte) 3), 3);
        }
        if (isDragging()) {
            this.isDraggingState.setValue(Boolean.FALSE);
            lu8.I(this.scope, null, null, new ControlSuspendLambda(this, null, (byte) 4), 3);
        }
        // The offset goes back to zero and lastOffset goes back to the sentinel, matching the
        // constructor's starting values.
        this.settled = false;
        this.setOffset(0L);
        this.lastOffset = 9223372034707292159L;
        ip2 handle = this.progressHandle;
        // The handle goes back to the pool only when both exist, but the field is cleared in every
        // case.
        if (handle != null) {
            hp2 pool = this.handlePool;
            if (pool != null) {
                pool.a(handle);
            }
        }
        this.progressHandle = null;
        this.anchorStart = null;
        this.anchorTarget = null;
        this.anchorEnd = null;
    }

    public final void setOffset(long offset) {
        // Wraps the packed long in an IntOffsetValue so that offsetState always holds that type,
        // as it does from construction.
        IntOffsetValue packed = new IntOffsetValue(offset);
        this.offsetState.setValue(packed);
    }
}
