/*
 * Parcelable wrapper around a list. It writes the list as field 1 inside a header that is opened
 * before the field and closed after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemListParcel extends ParcelableBase2 {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ParcelCreator((byte) 27);
    public final ArrayList items;

    public ItemListParcel(ArrayList items) {
        this.items = items;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The start offset returned here must be passed to endHeader once every field is written.
        int start = Timeouts.beginHeader(dest, 20293);
        Timeouts.writeList(dest, 1, this.items);
        Timeouts.endHeader(dest, start);
    }
}
