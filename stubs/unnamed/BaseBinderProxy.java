package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for Play services' base binder proxy (the class each generated AIDL proxy extends):
 * it keeps the remote binder and the interface descriptor. The byte is the kind of the merged
 * subclass and is kept for it. obtainParcel and transact make a call: a parcel headed by the
 * descriptor, sent to the remote binder under a code, its reply's exception rethrown;
 * transactForReply hands the reply back to the caller, who reads and recycles it.
 */
public abstract class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public BaseBinderProxy(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final Parcel transactForReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
