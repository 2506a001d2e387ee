// Stands in for Play services' AbstractSafeParcelable: a parcelable that writes its fields
// itself (writeToParcel) and has no special contents.
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
