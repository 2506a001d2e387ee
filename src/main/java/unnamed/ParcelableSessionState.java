/*
 * Parcelable session state that writes its bundle, entry array, count and extra as numbered fields
 * 1 to 4 between beginHeader and finishHeader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSessionState extends ParcelableBase2 {
    public static final Parcelable.Creator<ParcelableSessionState> CREATOR = new IndexedParcelCreator((byte) 10);
    public Bundle bundle;
    public ParcelableEntry[] items;
    public int count;
    public ParcelableExtra extra;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = Timeouts.beginHeader(parcel, 20293);
        Timeouts.writeBundle(parcel, 1, this.bundle);
        Timeouts.writeTypedArray(parcel, 2, this.items, i);
        int countValue = this.count;
        // Field 3 gets a fixed header with size 4, which matches the four bytes of the int written
        // next.
        Timeouts.writeFixedHeader(parcel, 3, 4);
        parcel.writeInt(countValue);
        Timeouts.writeParcelable(parcel, 4, this.extra, i);
        Timeouts.finishHeader(parcel, beginHeader);
    }
}
