/*
 * Parcelable record that writes seven numbered fields into a Parcel using Timeouts helpers, and is
 * read back by a kind-25 IndexedCreator. Fields 1, 5 and 6 get a fixed-size header followed by a
 * raw write. The others go through typed helpers.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase2 {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new IndexedCreator((byte) 25);
    public final long position;
    public byte[] data;
    public final String mimeType;
    public final Bundle extras;
    public final int flags;
    public final long sequence;
    public String label;

    public ParcelableRecord(long position, byte[] data, String mimeType, Bundle extras, int flags, long sequence, String label) {
        this.position = position;
        this.data = data;
        this.mimeType = mimeType;
        this.extras = extras;
        this.flags = flags;
        this.sequence = sequence;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // P returns the position of the opening header, which Q at the end needs to close the
        // record. Every field write must sit between them.
        int headerPosition = Timeouts.P(parcel, 20293);
        // The size passed to O matches the raw write that follows: 8 bytes for a long, 4 for an
        // int.
        Timeouts.O(parcel, 1, 8);
        parcel.writeLong(this.position);
        Timeouts.z(parcel, 2, this.data);
        Timeouts.H(parcel, 3, this.mimeType);
        Timeouts.y(parcel, 4, this.extras);
        Timeouts.O(parcel, 5, 4);
        parcel.writeInt(this.flags);
        Timeouts.O(parcel, 6, 8);
        parcel.writeLong(this.sequence);
        Timeouts.H(parcel, 7, this.label);
        Timeouts.Q(parcel, headerPosition);
    }
}
