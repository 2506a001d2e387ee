/*
 * Client side of a Binder call: sendStrings packs the interface token and a string array into a
 * pooled Parcel, sends transaction 1 to remote, and recycles the parcel even when transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements StringArrayCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendStrings(String[] strings) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(StringArrayCallback.DESCRIPTOR);
            parcel.writeStringArray(strings);
            // One-way transaction, no reply parcel.
            this.remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

}
