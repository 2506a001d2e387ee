// Stands in for androidx.loader's LoaderManager pieces (not served) under the names
// ListenerRegistry (its LoaderViewModel) reaches them by: the view model base whose clearing
// destroys the loaders (ClearableModel, over the served ViewModel), its factory (ModelFactory),
// the loaders' SparseArrayCompat (SparseList), a LoaderInfo (RegisteredListener),
// its Loader (ListenerHost) and observer (ListenerObserver), the Loader's argument checks
// (Errors), and the AsyncTaskLoader (BaseLoader2) and content observer (ObserverHelper) of
// CancellableLoader.
package unnamed

import androidx.lifecycle.ViewModelProvider

/** ViewModel whose onCleared is unregisterAll. */
abstract class ClearableModel : ViewModelBase() {
    abstract fun unregisterAll()

    override fun onCleared() = unregisterAll()
}

/** ViewModelProvider.Factory; the kind tells which model it makes (1: the loaders' model; 2: a back stack entry's saved-state model), each by its constructor. */
class ModelFactory(@JvmField val kind: Byte) : ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
        modelClass.java.getDeclaredConstructor().newInstance()
}

/**
 * SparseArrayCompat under the code's name, with the fields the code reads (the served class keeps
 * them synthetic): the values by ascending key, their count, and whether removed slots wait to be
 * compacted (nothing here removes one).
 */
open class SparseList<E>(initialCapacity: Int) {
    @JvmField var values = arrayOfNulls<Any?>(initialCapacity)
    @JvmField var count = 0
    @JvmField var garbage = false

    fun size(): Int = count

    @Suppress("UNCHECKED_CAST")
    fun valueAt(index: Int): E = values[index] as E
}

/** LoaderManagerImpl.LoaderObserver: what is told of the loader's data. */
open class ListenerObserver

/** LoaderInfo: a loader with the observers of its data. */
open class RegisteredListener(@JvmField val host: ListenerHost) {
    @JvmField var observer: ListenerObserver? = null
    @JvmField val observers: MutableList<ListenerObserver> = ArrayList()

    fun removeObserver(observer: ListenerObserver) {
        observers.remove(observer)
        if (this.observer === observer) this.observer = null
    }
}

/** Loader: the listener registered on it and its state flags; stop cancels a load in progress. */
open class ListenerHost {
    @JvmField var listener: RegisteredListener? = null
    @JvmField var started = false
    @JvmField var abandoned = false
    @JvmField var reset = true
    @JvmField var changed = false

    /** cancelLoad: nothing loads in the background here, so there is nothing to cancel. */
    open fun stop(): Boolean = false
}

/** AsyncTaskLoader under the name CancellableLoader (a CursorLoader) extends: a Loader (nothing loads in the background here). */
abstract class BaseLoader2 : ListenerHost()

/**
 * Loader.ForceLoadContentObserver (kind 1) under the name CancellableLoader keeps it by: a content
 * observer whose callbacks run on the handler's thread; a change marks the loader's content changed
 * (no load is forced here, as none runs).
 */
class ObserverHelper(private val loader: ListenerHost, handler: android.os.Handler, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    android.database.ContentObserver(handler) {
    override fun deliverSelfNotifications(): Boolean = true

    override fun onChange(selfChange: Boolean) {
        loader.changed = true
    }
}

/** The Loader's argument and state checks; illegalState makes the exception AutofillBinding throws (Kotlin's checkNotNull). */
object Errors {
    @JvmStatic fun reject(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)
    /** Kotlin's exhaustive-when failure (NoWhenBranchMatchedException), as TrackVersionContent calls it. */
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
