// Stands in for the Compose runtime's remember-event bookkeeping (internal to the runtime) under the
// names the lowered code uses (LambdaDispatcher4 kind 8, the walk over a removed group's slots):
// Token is the dispatcher the slots are handed to. A node's lifecycle callback (ChangeItem) being
// released goes in pendingChanges, a TrackedSet (androidx.collection's MutableScatterSet, served),
// and in the order kept by tracker; a remembered observer's holder (ObserverItem) is handed to
// handleObserver, which keeps it as forgotten. ScatterSetDefaults.EMPTY is the shared empty set.
package unnamed

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.collection.emptyScatterSet

typealias TrackedSet = MutableScatterSet<Any?>

object ScatterSetDefaults {
    @JvmField val EMPTY: ScatterSet<Any?> = emptyScatterSet()
}

/** A layout node's lifecycle callback, told when its node is released. */
interface ChangeItem {
    fun onRelease()
}

/** A remembered value's holder as a slot update hands it over (ObserverItem is one). */
interface Reference

/** The holder of a remembered value that observes being remembered and forgotten. */
interface ObserverItem : Reference {
    fun onForgotten()
}

/** The Compose runtime's RememberManager under the short name the lowered operations give it. */
interface l26

class Token : l26 {
    /** The node callbacks released so far; null until the first one. */
    @JvmField var pendingChanges: TrackedSet? = null
    @JvmField val tracker = Tracker()
    /** The observers forgotten so far, in the order they were handed over. */
    @JvmField val forgotten = ArrayList<ObserverItem>()
    /** Remembered holders not yet applied (abandoned if the changes fail). */
    @JvmField val pending = HashSet<Any?>()
    /** The holders remembered, in order. */
    @JvmField val remembered = ArrayList<Any?>()
    /** The paused placeholders by their scope; null until a scope is paused. */
    @JvmField var entries: IndexSet? = null
    /** The remembering lists set aside while a paused scope resumes. */
    @JvmField var stack: ArrayList<Any?>? = null
    /** The list remembered values go to now. */
    @JvmField var current: Any? = null

    /** Keeps the order in which released items came. */
    class Tracker {
        @JvmField val items = ArrayList<Any?>()

        fun track(item: Any?) {
            items.add(item)
        }
    }

    fun handleObserver(item: ObserverItem) {
        forgotten.add(item)
    }

    /** A holder replaced in its slot is forgotten. */
    fun forget(item: Reference) {
        if (item is ObserverItem) handleObserver(item)
    }
}
