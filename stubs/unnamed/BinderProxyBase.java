package unnamed;

import android.os.IBinder;

/** Stands in for Play services' base binder proxy under the name BinderProxyBase: a view of BaseBinderProxy. */
public abstract class BinderProxyBase extends BaseBinderProxy {
    public BinderProxyBase(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}
