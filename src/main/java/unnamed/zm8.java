/*
 * Play services client for the measurement service. It supplies the service interface name and
 * start action, and turns a binder into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class zm8 extends ln0 {
    @Override
    public final IInterface b(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // A null binder yields null. An nm8 implementation in the same process is returned
        // directly; otherwise calls go through a MeasurementServiceProxy over the binder.
        return localInterface instanceof nm8 ? (nm8) localInterface : new MeasurementServiceProxy(binder);
    }

    @Override
    public final int j() {
        return 12451000;
    }

    @Override
    public final String n() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String o() {
        return "com.google.android.gms.measurement.START";
    }

    public zm8(Context context, Looper looper, ix8 supervisor, vo2 availability, int serviceId, in0 connectedCallbacks, jn0 failedCallbacks, String packageName) {
        super(context, looper, supervisor, availability, serviceId, connectedCallbacks, failedCallbacks, packageName);
    }
}
