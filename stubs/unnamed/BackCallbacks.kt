// Stands in for androidx.activity's back handling (not served for Android) under the names
// DispatchTask reaches it by: BackCallback is OnBackPressedCallback (enabled or not; run handles the
// back press, onEvent/onError a predictive back gesture's start and progress, cancel its end),
// BackDispatcher the OnBackPressedDispatcher (a back press goes to the last enabled callback),
// BackDispatcherOwner what holds one, BackStackManager a FragmentManager's back stack (its pending
// actions and the entries a back press pops), BackHandlerLambda a callback body given as a lambda
// and ToggleGroup a BackHandler's current action.
package unnamed

abstract class BackCallback(@JvmField var enabled: Boolean) {
    open fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    abstract fun run()
    open fun cancel() {}
    open fun onEvent(event: BackEventData) {}
    open fun onError(event: BackEventData) {}
}

class BackDispatcher {
    @JvmField val callbacks = ArrayList<BackCallback>()

    /** The back press goes to the last enabled callback; false when none is enabled. */
    fun onBackPressed(): Boolean {
        val callback = callbacks.lastOrNull { it.enabled } ?: return false
        callback.run()
        return true
    }
}

fun interface BackDispatcherOwner {
    fun getDispatcher(): BackDispatcher
}

/** A back stack of pop actions; actions queued meanwhile run first. Its callback is enabled while the stack holds any. */
class BackStackManager(@JvmField val dispatcherOwner: BackDispatcherOwner) {
    @JvmField val pendingActions = ArrayList<Runnable>()
    @JvmField val backStack = ArrayList<Runnable>()
    @JvmField val backCallback: BackCallback = DispatchTask(this, 1.toByte())

    fun executePendingActions(allowStateLoss: Boolean): Boolean {
        val actions = ArrayList(pendingActions)
        pendingActions.clear()
        for (action in actions) action.run()
        backCallback.setEnabled(backStack.isNotEmpty())
        return actions.isNotEmpty()
    }

    fun popBackStackImmediate(): Boolean {
        executePendingActions(false)
        if (backStack.isEmpty()) return false
        backStack.removeAt(backStack.size - 1).run()
        backCallback.setEnabled(backStack.isNotEmpty())
        return true
    }
}

fun interface BackHandlerLambda {
    fun invoke(callback: DispatchTask)
}

class ToggleGroup(@JvmField var action: Function0<*>)
