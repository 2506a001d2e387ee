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

/** The holder of a remembered value that observes being remembered and forgotten. */
interface ObserverItem {
    fun onForgotten()
}

class Token {
    /** The node callbacks released so far; null until the first one. */
    @JvmField var pendingChanges: TrackedSet? = null
    @JvmField val tracker = Tracker()
    /** The observers forgotten so far, in the order they were handed over. */
    @JvmField val forgotten = ArrayList<ObserverItem>()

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
}
