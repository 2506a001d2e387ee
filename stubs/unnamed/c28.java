package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Stands in for Play services' BaseProxy (not served) under its short name: a view of
 * BaseBinderProxy. J0 starts a call's data with the interface token, I0 sends it and hands back the
 * reply (its exception read), L0 sends it and drops the reply.
 */
public class c28 extends BaseBinderProxy {
    public c28(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }

    protected final Parcel J0() {
        return obtainParcel();
    }

    protected final Parcel I0(Parcel data, int code) {
        return transactForReply(data, code);
    }

    protected final void L0(Parcel data, int code) {
        transact(data, code);
    }
}
