/*
 * Parcelable holder for one import selection. It holds an id, enabled flag, item list, position,
 * label and checked flag. `writeToParcel` writes them as numbered fields 2 to 7 inside one header
 * frame. `CREATOR` is given kind 5 for reading them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ImportSelectionParcel extends ParcelableBase2 {
    public static final Parcelable.Creator<ImportSelectionParcel> CREATOR = new ImportSelectionCreator((byte) 5);
    public final boolean enabled;
    public final ArrayList items;
    public final boolean isChecked;
    public final String label;
    public final int position;
    public final int selectionId;

    public ImportSelectionParcel(int i, boolean z, ArrayList arrayList, int i2, String str, boolean z2) {
        // The list is copied into a new `ArrayList`, so later changes to the caller's list don't
        // affect this object; a null list leaves it empty.
        this.items = new ArrayList();
        this.selectionId = i;
        this.enabled = z;
        if (arrayList != null) {
            this.items.addAll(arrayList);
        }
        this.position = i2;
        this.label = str;
        this.isChecked = z2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the frame and returns its start position; `finishHeader` needs that position at
        // the end.
        int iP = Timeouts.beginHeader(parcel, 20293);
        // Each primitive field is written as a header with its field number and size 4, then the
        // value; booleans go as 1 or 0.
        Timeouts.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.selectionId);
        Timeouts.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        Timeouts.writeList(parcel, 4, this.items);
        Timeouts.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.position);
        Timeouts.writeString(parcel, 6, this.label);
        Timeouts.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.isChecked ? 1 : 0);
        Timeouts.finishHeader(parcel, iP);
    }
}
