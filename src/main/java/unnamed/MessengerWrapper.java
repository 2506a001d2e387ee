/*
 * A Parcelable holder for an Android Messenger built from a binder. Equality and hashing both go
 * through the underlying binder. Writing puts only the binder into the parcel, and reading is left
 * to the ParcelableCreator stored in CREATOR.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new ParcelableCreator((byte) 3);
    public final Messenger messenger;

    public MessengerWrapper(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        try {
            // An object that is not a MessengerWrapper makes the cast throw, and that exception is
            // caught as not equal.
            return this.messenger.getBinder().equals(((MessengerWrapper) other).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the strong binder is written, so the wrapper is rebuilt from the binder alone.
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
