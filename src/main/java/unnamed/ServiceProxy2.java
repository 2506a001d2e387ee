/*
 * A binder proxy for RemoteService that passes binder, descriptor and kind straight to
 * BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends BaseBinderProxy implements RemoteService {
    public ServiceProxy2(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
