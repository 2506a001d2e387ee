package unnamed;

import android.os.IBinder;

/**
 * Stands in for Play services' BaseProxy (not served) under the name BinderBase: a view of
 * BaseBinderProxy (the remote binder and the interface descriptor it speaks, by kind byte).
 */
public abstract class BinderBase extends BaseBinderProxy {
    public BinderBase(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}
