package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Parcelable record holding a name, a byte array and a list of items. Its CREATOR is a shared
 * ParcelCreator with variant 0. writeToParcel writes the three fields as ids 1 to 3 inside a block
 * that Timeouts opens and closes.
 */
public final class TrackListParcel extends ParcelableBase2 {

    public static final Parcelable.Creator<TrackListParcel> CREATOR = new ParcelCreator((byte) 0);
    public final String name;
    public final byte[] data;
    public final ArrayList items;

    public TrackListParcel(String name, byte[] data, ArrayList list) {
        this.name = name;
        this.data = data;
        // A null list becomes an empty list and a non-null list is copied, so later changes to the
        // caller's list do not reach items.
        this.items = list == null ? new ArrayList(0) : new ArrayList(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TrackListParcel)) {
            return false;
        }
        TrackListParcel trackListParcel = (TrackListParcel) obj;
        // Equal only when name, data and items each pass AnimationFactory.p.
        if (AnimationFactory.p(this.name, trackListParcel.name) && AnimationFactory.p(this.data, trackListParcel.data) && AnimationFactory.p(this.items, trackListParcel.items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines name, data and items in that order.
        return Arrays.hashCode(new Object[]{this.name, this.data, this.items});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // P returns a start value that Q receives at the end to close the block around fields 1 to
        // 3.
        int start = Timeouts.P(parcel, 20293);
        Timeouts.H(parcel, 1, this.name);
        Timeouts.z(parcel, 2, this.data);
        // Items are written from a fresh copy of the list rather than from the field itself.
        Timeouts.D(parcel, 3, new ArrayList(this.items));
        Timeouts.Q(parcel, start);
    }
}
