/*
 * Client-side binder proxy that sends a Bundle to the remote IBundleReceiver as a single
 * transaction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderProxyBase implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", (byte) 4);
    }

    @Override // unnamed.BundleReceiver
    public final void deliverBundle(Bundle bundle) {
        // The bundle goes into a fresh parcel, and that parcel is sent as transaction code 1.
        Parcel data = obtainParcel();
        BundleParcelWriter.writeTyped(data, bundle);
        transact(data, 1);
    }
}
