/*
 * Parcelable holding a flag and a count, recreated through a pk8 creator built with selector 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable extends j2 {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new pk8((byte) 2);
    public final boolean enabled;
    public final int count;

    public StatusParcelable(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        boolean enabled = this.enabled;
        // o65.P opens the write with code 20293 and returns the value that o65.Q receives to close
        // it.
        int start = o65.P(out, 20293);
        // Field 2 carries enabled as int 1 or 0, field 3 carries count; each header gives size 4,
        // the four bytes writeInt adds.
        o65.O(out, 2, 4);
        out.writeInt(enabled ? 1 : 0);
        int count = this.count;
        o65.O(out, 3, 4);
        out.writeInt(count);
        o65.Q(out, start);
    }
}
