// Stands in for androidx.fragment's DialogFragment (not served) under the name CancelOwner: the
// dialog it shows (its field w0) and the hook that runs when that dialog is cancelled, which a
// subclass overrides.
package unnamed

import android.app.Dialog
import android.content.DialogInterface

open class CancelOwner {
    @JvmField var w0: Dialog? = null

    open fun onCancel(dialog: DialogInterface) {}
}
