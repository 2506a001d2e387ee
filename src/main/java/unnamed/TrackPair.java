/*
 * Parcelable pair of two BoxedList values that compares equal field by field using ButtonLayouts.p
 * and writes each field's m() value to a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TrackPair extends ParcelableBase2 {

  public static final Parcelable.Creator<TrackPair> CREATOR = new pk8((byte) 4);

  public final BoxedList primary;
  public final BoxedList secondary;

  public TrackPair(BoxedList primary, BoxedList secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof TrackPair) {
      TrackPair other = (TrackPair) o;
      return ButtonLayouts.p(this.primary, other.primary) && ButtonLayouts.p(this.secondary, other.secondary);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Object[] values = {this.primary, this.secondary};
    // Arrays.hashCode gives 0 for a null element, so either field may be null here.
    return Arrays.hashCode(values);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Primary goes out as field 1 and secondary as field 2, each as its m() value or null when the
    // field is null; the start value from Timeouts.P is handed to Timeouts.Q after both.
    int start = Timeouts.P(dest, 20293);
    BoxedList primary = this.primary;
    Timeouts.z(dest, 1, primary == null ? null : primary.m());
    BoxedList secondary = this.secondary;
    Timeouts.z(dest, 2, secondary != null ? secondary.m() : null);
    Timeouts.Q(dest, start);
  }
}
