/*
 * Returns whatever IBinder was assigned to the public field, null until set.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
