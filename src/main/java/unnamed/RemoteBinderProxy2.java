/*
 * Binder proxy for RemoteServiceInterface that passes binder, descriptor and mode to
 * BaseBinderProxy unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy2 extends BaseBinderProxy implements RemoteServiceInterface {
    public RemoteBinderProxy2(IBinder binder, String desc, byte mode) {
        super(binder, desc, mode);
    }
}
