package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stands in for Play services' base binder proxy (the class each generated AIDL proxy extends):
 * it keeps the remote binder and the interface descriptor. The byte is the kind of the merged
 * subclass and is kept for it.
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
}
