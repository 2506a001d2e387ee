// Stands in for androidx.fragment's FragmentManager pieces (not served) that ServiceHolder reaches:
// the host's queue of launches awaiting a result (FragmentHost, PendingLaunch: the fragment's who
// and the request code), its store of active fragments by who (FragmentStore, FragmentRecord, a
// fragment receiving its result), a view lifecycle owner (LifecycleHandle) and a DialogFragment's
// showsDialog (DialogPanel). DialogFragmentView (a fragment's view container) names a Fragment qi2
// and a DialogFragment DialogHostFragment: a DialogPanel with its dialog, once one is made.
package unnamed

import android.content.Intent

class PendingLaunch(@JvmField val fragmentId: String, @JvmField val requestCode: Int)

open class FragmentRecord(@JvmField val who: String) {
    /** Fragment.onActivityResult: does nothing unless a fragment overrides it. */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

class FragmentStore {
    @JvmField val active = HashMap<String, FragmentRecord>()

    fun findByWho(who: String): FragmentRecord? = active[who]
}

class FragmentHost {
    @JvmField val pendingLaunches = java.util.ArrayDeque<PendingLaunch>()
    @JvmField val store = FragmentStore()
}

interface LifecycleHandle

open class qi2

open class DialogPanel : qi2() {
    @JvmField var showsDialog = true
}

open class DialogHostFragment : DialogPanel() {
    @JvmField var dialog: android.app.Dialog? = null
}
