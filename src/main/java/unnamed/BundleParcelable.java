/*
 * Writes a title and a Bundle to a Parcel as fields 1 and 2, between Timeouts.beginHeader and
 * finishHeader, which takes the position beginHeader returned. CREATOR is a ParcelableCreator
 * built with code 9.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends ParcelableBase2 {

    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelableCreator((byte) 9);

    public final String title;
    public final Bundle extras;

    public BundleParcelable(String title, Bundle extras) {
        this.title = title;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fails with NullPointerException on a null Parcel before any header is started.
        dest.getClass();
        int outerPos = Timeouts.beginHeader(dest, 20293);
        Timeouts.writeString(dest, 1, title);
        Timeouts.writeBundle(dest, 2, extras);
        Timeouts.finishHeader(dest, outerPos);
    }
}
