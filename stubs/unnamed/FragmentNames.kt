// Stands in for androidx.fragment's FragmentManager pieces (not served) that ServiceHolder reaches:
// the host's queue of launches awaiting a result (FragmentHost, PendingLaunch: the fragment's who
// and the request code), its store of active fragments by who (FragmentStore, FragmentRecord, a
// fragment receiving its result), a view lifecycle owner (LifecycleHandle), a Fragment's view (qi2)
// and a DialogFragment's showsDialog (DialogPanel). DialogFragmentView (a fragment's view container) names a Fragment qi2
// and a DialogFragment DialogHostFragment: a DialogPanel with its dialog, once one is made.
// BackStackState (a saved back stack entry) reads a FragmentTransaction as BackStackRecord (its ops,
// transition, name, bread crumbs, shared element names, whether it was added to the back stack), an
// op as BackStackOp (command, fragment, animations, lifecycle states) and a Fragment by its who.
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

open class qi2 {
    /** The view onCreateView returned; null before it runs or when it returned none. */
    @JvmField var view: android.view.View? = null
}

open class DialogPanel : qi2() {
    @JvmField var showsDialog = true
}

open class Fragment(@JvmField val who: String?) : qi2()

class BackStackOp(
    @JvmField val cmd: Int, @JvmField val fragment: Fragment?, @JvmField val flag: Boolean,
    @JvmField val enterAnim: Int, @JvmField val exitAnim: Int, @JvmField val popEnterAnim: Int, @JvmField val popExitAnim: Int,
    @JvmField val oldState: androidx.lifecycle.Lifecycle.State, @JvmField val newState: androidx.lifecycle.Lifecycle.State,
)

class BackStackRecord {
    @JvmField val ops = ArrayList<BackStackOp>()
    @JvmField var addToBackStack = false
    @JvmField var transition = 0
    @JvmField var name: String? = null
    @JvmField var index = -1
    @JvmField var breadCrumbTitleRes = 0
    @JvmField var breadCrumbTitle: CharSequence? = null
    @JvmField var breadCrumbShortTitleRes = 0
    @JvmField var breadCrumbShortTitle: CharSequence? = null
    @JvmField var sharedElementSourceNames: ArrayList<String>? = null
    @JvmField var sharedElementTargetNames: ArrayList<String>? = null
    @JvmField var reorderingAllowed = false
}

open class DialogHostFragment : DialogPanel() {
    @JvmField var dialog: android.app.Dialog? = null
}
