package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stands in for Play services' BaseProxy (not served): the client side of a binder interface, the
 * remote binder and the interface descriptor it speaks, by kind byte.
 */
public abstract class BinderBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public BinderBase(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
