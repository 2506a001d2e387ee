package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub base for IFlagProvider. asInterface returns null for a null binder, the local
 * FlagProvider when the binder has one, and a new proxy otherwise.
 */
public abstract class FlagProviderStub extends BinderStubBase implements FlagProvider {
    public static FlagProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (queryLocalInterface instanceof FlagProvider) {
            return (FlagProvider) queryLocalInterface;
        }
        return new FlagProviderProxy(iBinder);
    }
}
