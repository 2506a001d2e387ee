/*
 * Implements Resolver4 by running a PlaylistRefreshWorker, built from itself and the given
 * applier, through CoroutineActiveCheck.C.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScopeLauncher implements Resolver4 {
    public final Callback4 a;
    public final ActionContext b;
    public final CancellableJobHolder c;

    public ScopeLauncher(Callback4 callback4) {
        this.a = callback4;
        this.b = new ActionContext(this, (byte) 1);
        this.c = new CancellableJobHolder();
    }

    @Override
    public final Object resolve(SettingsSyncApplier settingsSyncApplier, Continuation syncJob) {
        Object result = CoroutineActiveCheck.C(new PlaylistRefreshWorker(this, settingsSyncApplier, null), syncJob);
        // COROUTINE_SUSPENDED passes through so the caller suspends; any other result becomes
        // Unit.
        return result == ti1.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
