// Stands in for Play services measurement's IBundleReceiver (BundleReceiver: the binder interface
// a bundle is delivered through, as BundleReceiverProxy sends it) and the AIDL parcel helpers'
// typed writes (BundleParcelWriter: a presence flag, then the bundle; a typed list of bundles, as
// media3 session's IMediaController proxy, MediaControllerProxy, writes its calls; it called the
// helper ErrorMapper, the name of the app's own file-error mapper). BundleList is the list of
// bundles those calls pass. BundleReceiverStub is IBundleReceiver's Stub (a binder the bundle is
// delivered to, its kind picking its descriptor), as BundleResultAdapter extends it.
package unnamed

import android.os.Bundle
import android.os.Parcel

interface BundleReceiver {
    fun deliverBundle(bundle: Bundle?)

    /** deliverBundle under the name AnalyticsTask calls it by. */
    fun send(bundle: Bundle?) = deliverBundle(bundle)
}

abstract class BundleReceiverStub(@JvmField val kind: Byte) : BinderStubBase() {
    abstract fun onReceiveBundle(bundle: Bundle)
}

interface BundleList : List<Bundle?>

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

    @JvmStatic
    fun writeBundle(parcel: Parcel, bundle: Bundle?) = writeTyped(parcel, bundle)

    /** The list's size (-1 for none), then each bundle as writeTyped writes it. */
    @JvmStatic
    fun writeParcelableList(parcel: Parcel, list: BundleList?) {
        if (list == null) {
            parcel.writeInt(-1)
            return
        }
        parcel.writeInt(list.size)
        for (bundle in list) writeTyped(parcel, bundle)
    }
}
