// Stands in for Play services' SafeParcelable under the code's name: a parcelable read back from
// bytes by its creator.
package unnamed;

import android.os.Parcelable;

public interface ParcelRecord extends Parcelable {
}
