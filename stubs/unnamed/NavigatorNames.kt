// Stands in for Navigation's Navigator (not served for Android) under the short names the first
// commit's DialogNavigator extends and calls: bq4 the navigator (its state once attached, the
// destination it makes, navigate and pop), aq4 its Name annotation, qo4 a destination of a navigator
// (DestinationBase the name its subclasses extend),
// fp4 NavOptions (none read), and NavigatorStateHolder the NavigatorState: its back stack and its
// transitions in progress (f; w is the flow of its entries).
package unnamed

import kotlin.annotation.Target
import kotlinx.coroutines.flow.MutableStateFlow

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class aq4(val value: String)

open class qo4(@JvmField val navigator: bq4?)

/** A navigator's destination under the name its subclasses (the dialog destination) extend. */
open class DestinationBase(navigator: bq4?) : qo4(navigator)

class fp4

class NavEntryFlow(@JvmField val w: MutableStateFlow<List<eo4>>)

class NavigatorStateHolder {
    @JvmField val backStack = NavEntryFlow(MutableStateFlow(emptyList()))
    @JvmField val f = NavEntryFlow(MutableStateFlow(emptyList()))

    /** The entry goes on top of the back stack. */
    fun push(entry: eo4) {
        backStack.w.value = backStack.w.value + entry
    }

    /** popUpTo and every entry above it leave the back stack. */
    fun popBackStack(popUpTo: eo4, saveState: Boolean) {
        val entries = backStack.w.value
        val index = entries.indexOf(popUpTo)
        if (index >= 0) backStack.w.value = entries.subList(0, index).toList()
    }

    /** The entry's transition has finished: it is no longer in progress. */
    fun markTransitionComplete(entry: eo4) {
        f.w.value = f.w.value - entry
    }
}

abstract class bq4 {
    private var attached: NavigatorStateHolder? = null

    /** The navigator is attached to the state it keeps its entries in. */
    fun onAttach(state: NavigatorStateHolder) {
        attached = state
    }

    fun getState(): NavigatorStateHolder =
        checkNotNull(attached) { "You cannot access the Navigator's state until the Navigator is attached" }

    abstract fun createDestination(): qo4

    /** Each entry goes on the back stack. */
    open fun navigate(entries: List<*>, navOptions: fp4?) {
        for (entry in entries) getState().push(entry as eo4)
    }

    open fun popBackStack(popUpTo: eo4, savedState: Boolean) {
        getState().popBackStack(popUpTo, savedState)
    }
}
