/*
 * Pairs an IBinder with a descriptor and a kind byte, handing all three to the BinderProxyBase
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderProxyBase {
    public BinderServiceProxy(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
