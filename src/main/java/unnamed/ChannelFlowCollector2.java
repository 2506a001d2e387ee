/*
 * A SuspendHandler that forwards drag work to the upstream Resolver4 through a
 * SettingsSyncApplier, and launches size requests and drag-stop events as coroutines in
 * getScope(). The constructor does not set the public fields, so upstream, eventHandler and
 * sendStrategy must be assigned before these overrides run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChannelFlowCollector2 extends SuspendHandler {
    public Resolver4 upstream;
    public boolean isBuffered;
    public Function3 eventHandler;
    public Function3 sendStrategy;

    /**
     * A null orientation returns Unit without touching upstream. COROUTINE_SUSPENDED is passed
     * back unchanged so the caller suspends too.
     */
    @Override
    public final Object drag(Function2 applier, Continuation syncJob) {
        Mode mode = this.orientation;
        if (mode != null) {
            Object resolve = this.upstream.resolve(new SettingsSyncApplier(applier, this, mode, null, (byte) 15), syncJob);
            if (resolve == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return resolve;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void requestSize(long j) {
        // Nothing is launched while the handler is disabled or sendStrategy is the shared no-op
        // placeholder.
        if (!this.enabled || Objects2.areEqual(this.sendStrategy, NoOpHandlers.FOR_SIZE)) {
            return;
        }
        CoroutineLauncher.launch(getScope(), null, StartMode2.UNDISPATCHED, new RequestSizeTask(this, j, null), 1);
    }

    @Override
    public final void dispatchEvent(DragStopped py) {
        if (!this.enabled || Objects2.areEqual(this.eventHandler, NoOpHandlers.FOR_EVENT)) {
            return;
        }
        // As in drag, nothing is launched while orientation is null.
        Mode mode = this.orientation;
        if (mode != null) {
            SettingsSyncApplier applier = new SettingsSyncApplier(this, py, mode, null, (byte) 16);
            CoroutineLauncher.launch(getScope(), null, StartMode2.UNDISPATCHED, applier, 1);
        }
    }

    @Override
    public final boolean hasPendingValue() {
        return this.isBuffered;
    }

    public ChannelFlowCollector2(Function1 function1, boolean z, EventBus ql, Mode t) {
        super(function1, z, ql, t);
    }
}
