package unnamed;

import android.os.IBinder;

/**
 * Stands in for Play services' ICastService proxy (not served) as CastServiceClient wraps a remote
 * binder in it: a BaseProxy (BinderBase) speaking the cast service's descriptor.
 */
public final class CastServiceProxy extends BinderBase {
    public CastServiceProxy(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}
