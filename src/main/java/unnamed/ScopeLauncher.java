package unnamed;

import kotlin.Unit;

public final class ScopeLauncher implements zz1 {
    public final Callback4 a;
    public final ActionContext b;
    public final ByteArrayBuffer c;

    public ScopeLauncher(Callback4 callback4) {
        this.a = callback4;
        // ActionContext receives this before c is assigned, so c is still null while it is
        // constructed.
        this.b = new ActionContext(this, (byte) 1);
        this.c = new ByteArrayBuffer();
    }

    @Override
    public final Object a(SettingsSyncApplier settingsSyncApplier, SyncJob syncJob) {
        Object result = CoroutineActiveCheck.C(new PlaylistRefreshWorker(this, settingsSyncApplier, null), syncJob);
        // A suspended result is returned unchanged so the caller suspends; otherwise completion
        // maps to Unit.
        return result == ti1.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
