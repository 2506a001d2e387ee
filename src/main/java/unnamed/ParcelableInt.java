/*
 * Wraps one int for passing in a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInt extends ParcelableBase2 {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelableIntCreator((byte) 24);
    public final int value;

    public ParcelableInt(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader is handed to finishHeader, which closes the block that
        // contains the header and the int.
        int beginHeader = Timeouts.beginHeader(parcel, 20293);
        Timeouts.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        Timeouts.finishHeader(parcel, beginHeader);
    }
}
