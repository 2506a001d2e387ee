// Stands in for Play services measurement's IBundleReceiver (BundleReceiver: the binder interface
// a bundle is delivered through, as BundleReceiverProxy sends it) and its parcel helper's
// writeTypedObject (BundleParcelWriter: a presence flag, then the bundle).
package unnamed

import android.os.Bundle
import android.os.Parcel

interface BundleReceiver {
    fun deliverBundle(bundle: Bundle?)
}

object BundleParcelWriter {
    @JvmStatic
    fun writeTyped(parcel: Parcel, bundle: Bundle?) {
        if (bundle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bundle.writeToParcel(parcel, 0)
        }
    }
}
