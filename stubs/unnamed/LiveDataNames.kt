// Stands in for androidx.lifecycle's LiveData (lifecycle-livedata-core, not served) as its
// lifecycle-bound observer (NavEntryLifecycleObserver) reaches it: NavEntryHost the LiveData (the
// version of its value each observer has seen; removeObserver as destroy), NavEntryRef an
// Observer, NavEntryBase the ObserverWrapper (its observer as entry, activeStateChanged as
// dispatch), LifecycleStateObserver LifecycleEventObserver with the event under the lowered name.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun interface NavEntryRef {
    fun onChanged(value: Any?)
}

open class NavEntryHost {
    @JvmField val observers = LinkedHashMap<NavEntryRef, NavEntryBase>()
    private var value: Any? = null
    private var version = -1

    /** Hands the value to an active [wrapper] that has not seen its version (considerNotify). */
    fun considerNotify(wrapper: NavEntryBase) {
        if (!wrapper.isAtLeastStarted()) {
            wrapper.dispatch(false)
            return
        }
        if (wrapper.lastVersion >= version) return
        wrapper.lastVersion = version
        wrapper.entry.onChanged(value)
    }

    /** removeObserver: the observer's wrapper is dropped, detached and made inactive. */
    fun destroy(observer: NavEntryRef) {
        val wrapper = observers.remove(observer) ?: return
        wrapper.detach()
        wrapper.dispatch(false)
    }
}

abstract class NavEntryBase(private val host: NavEntryHost, @JvmField val entry: NavEntryRef) {
    private var active = false
    @JvmField var lastVersion = -1

    abstract fun isAtLeastStarted(): Boolean

    open fun isOwnedBy(owner: LifecycleOwner): Boolean = false

    open fun detach() {}

    /** activeStateChanged: on becoming active the observer is handed the value it has not seen. */
    fun dispatch(newActive: Boolean) {
        if (newActive == active) return
        active = newActive
        if (active) host.considerNotify(this)
    }
}

interface LifecycleStateObserver : LifecycleEventObserver {
    fun onStateChanged(owner: LifecycleOwner, event: LifecycleEvent)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = onStateChanged(source, LifecycleEvent.of(event))
}
