/*
 * Holds three integers and writes them to a Parcel as tagged fields, using the Timeouts helpers;
 * reading them back is left to the VersionInfoCreator in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo2 extends ParcelableBase2 {
    public static final Parcelable.Creator<VersionInfo2> CREATOR = new VersionInfoCreator((byte) 6);
    public final int major;
    public final int minor;
    public final int patch;

    public VersionInfo2(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each writeInt is preceded by a header carrying its field id (2, 3 or 4 for major, minor
        // and patch) and 4. The value beginHeader returns must reach finishHeader after the last
        // field.
        int start = Timeouts.beginHeader(parcel, 20293);
        Timeouts.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.major);
        Timeouts.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.minor);
        Timeouts.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.patch);
        Timeouts.finishHeader(parcel, start);
    }
}
