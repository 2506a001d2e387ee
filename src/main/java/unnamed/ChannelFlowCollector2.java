package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChannelFlowCollector2 extends SuspendHandler {
    public Resolver4 upstream;
    public boolean isBuffered;
    public Function3 eventHandler;
    public InnerCoroutine sendStrategy;

    @Override
    public final Object execute(SettingsSyncApplier applier, SyncJob syncJob) {
        Mode mode = this.mode;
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
        if (!this.enabled || Objects2.areEqual(this.sendStrategy, NoOpHandlers.FOR_SIZE)) {
            return;
        }
        CoroutineLauncher.launch(getScope(), null, StartMode2.UNDISPATCHED, new RequestSizeTask(this, j, null), 1);
    }

    @Override
    public final void dispatchEvent(CircleGlyphDrawer py) {
        if (!this.enabled || Objects2.areEqual(this.eventHandler, NoOpHandlers.FOR_EVENT)) {
            return;
        }
        Mode mode = this.mode;
        if (mode != null) {
            SettingsSyncApplier applier = new SettingsSyncApplier(this, py, mode, null, (byte) 16);
            CoroutineLauncher.launch(getScope(), null, StartMode2.UNDISPATCHED, applier, 1);
        }
    }

    @Override
    public final boolean isSingleShot() {
        return this.isBuffered;
    }

    public ChannelFlowCollector2(Function1 function1, boolean z, EventBus ql, Mode t) {
        super(function1, z, ql, t);
    }
}
