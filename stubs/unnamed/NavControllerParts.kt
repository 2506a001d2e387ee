// Stands in for Jetpack Navigation's NavController internals (navigation-runtime and -common, not
// served for Android) under the names the app's NavController, Navigator, reaches them by:
// NavBackStackHolder is NavControllerImpl (the back stack, the graph and the saved back stacks),
// so4 is NavGraph, RouteNode a destination's route and id (NavDestinationImpl), RouteMatch a route
// match (NavDestination.DeepLinkMatch), BackStackHolderEntry a saved entry (NavBackStackEntryState),
// NavEntry a navigator's state (its isNavigating flag), CallbackList the NavigatorProvider,
// CallbackAdapter and ContextRegistrar the graph and activity navigators it holds, NavigatorSource
// the NavContext, ep4 the NavInflater, NavOptionBuilders navOptions { }, and MapCasts, NavLog,
// SequenceBuilders, ContextLambdas the small Kotlin and Android helpers Navigator calls.
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import java.util.UUID
import kotlin.jvm.internal.TypeIntrinsics

/** A destination's route pattern and its id (the hash of the route as a navigation URI). */
class RouteNode(@JvmField val route: String) {
    @JvmField val id: Int = ("android-app://androidx.navigation/$route").hashCode()

    /** The route matched against this pattern ("a/{x}?b={y}"): the arguments it fills, or null when it does not match. */
    fun matchRoute(target: String): RouteMatch? {
        val patternPath = route.substringBefore('?')
        val targetPath = target.substringBefore('?')
        val patternSegments = patternPath.split('/')
        val targetSegments = targetPath.split('/')
        if (patternSegments.size != targetSegments.size) return null
        val arguments = Bundle()
        for (i in patternSegments.indices) {
            val pattern = patternSegments[i]
            val value = targetSegments[i]
            if (pattern.startsWith("{") && pattern.endsWith("}")) {
                if (value.isEmpty()) return null
                arguments.putString(pattern.substring(1, pattern.length - 1), Uri.decode(value))
            } else if (pattern != value) {
                return null
            }
        }
        if (route.contains('?') && target.contains('?')) {
            val names = HashMap<String, String>()
            for (param in route.substringAfter('?').split('&')) {
                val value = param.substringAfter('=', "")
                if (value.startsWith("{") && value.endsWith("}")) names[param.substringBefore('=')] = value.substring(1, value.length - 1)
            }
            for (param in target.substringAfter('?').split('&')) {
                val name = names[param.substringBefore('=')] ?: continue
                arguments.putString(name, Uri.decode(param.substringAfter('=', "")))
            }
        }
        return RouteMatch(arguments)
    }
}

/** The arguments a route filled in. */
open class RouteMatch(@JvmField val arguments: Bundle) {
    /** True when the given arguments hold every argument of this match with the same value. */
    fun matchesArguments(given: Bundle?): Boolean {
        if (given == null) return false
        for (key in arguments.keySet()) {
            if (!given.containsKey(key) || given.get(key)?.toString() != arguments.get(key)?.toString()) return false
        }
        return true
    }
}

/** A navigation graph: its destinations and the one it starts at (by its route). */
class so4(route: String, @JvmField val startRoute: String, @JvmField val nodes: List<RouteDestination>) : RouteDestination(route) {
    @JvmField val startDestination: RouteDestination? = nodes.firstOrNull { it.node.matchRoute(startRoute) != null }

    override fun findDestination(route: String): RouteDestination? {
        if (node.matchRoute(route) != null) return this
        for (destination in nodes) destination.findDestination(route)?.let { return it }
        return null
    }
}

object NavGraphHelpers {
    /** The graph whose start destination the app starts at: down through start destinations that are graphs themselves. */
    @JvmStatic
    fun findFirstElement(graph: so4): so4 {
        var current = graph
        while (true) current = current.startDestination as? so4 ?: return current
    }
}

/** A popped entry kept for a later restore. */
class BackStackHolderEntry(@JvmField val state: BackStackEntry)

/** A navigator's state; suppressed while a restore runs (isNavigating). */
class NavEntry {
    @JvmField var suppressed = false
}

/** The navigators known to the controller (NavigatorProvider), by name as navigators. */
class CallbackList : ArrayList<Any?>() {
    val navigators: Map<String, NavigatorSlot> get() = filterIsInstance<NavigatorSlot>().associateBy { it.navigatorName }
}

/** The graph navigator, over the controller's navigators. */
class CallbackAdapter(@JvmField val provider: CallbackList) : NavigatorHandle {
    override val navigatorName get() = "navigation"
}

/** The activity navigator, over the app's context. */
class ContextRegistrar(@JvmField val context: Context) : NavigatorSlot {
    override val navigatorName get() = "activity"
}

/** The controller's context (NavContext). */
class NavigatorSource(@JvmField val context: Context, @JvmField val flags: Int)

/** The graph inflater (NavInflater); nothing reads it. */
class ep4

/**
 * The back stack of one Navigator: the graph, the entries (eo4, the graph's own entry first), the
 * back stacks saved by a pop with saveState, by the id of each popped destination, and the callback
 * run after each change (Navigator's back-callback update).
 */
class NavBackStackHolder(@JvmField val navigator: Navigator, @JvmField val onChanged: Function0<*>) {
    @JvmField val callbacks = CallbackList()
    @JvmField val backQueue = ArrayDeque<eo4>()
    @JvmField val restoreMap = LinkedHashMap<Any?, NavEntry>()
    @JvmField val backStackMap = LinkedHashMap<Int, String?>()
    @JvmField val savedStates = LinkedHashMap<String, ArrayDeque<BackStackHolderEntry>>()
    @JvmField var graph: so4? = null
    /** The navigators' and back stack's state restored from a saved instance (none: the stand-in host restores nothing). */
    @JvmField var navigatorStateBundle: Bundle? = null
    @JvmField var backStackBundles: Array<Bundle>? = null

    /** The entry on show (the current entry after the last change), as snapshot state a NavHost reads. */
    @JvmField val visibleEntry = mutableStateOf<eo4?>(null)

    /** Sets the graph: the first one starts the back stack at its start route; a later one (the same routes, rebuilt) keeps the back stack. */
    fun setGraph(graph: so4) {
        val first = this.graph == null
        this.graph = graph
        if (first) {
            backQueue.clear()
            backQueue.add(eo4(graph))
            popTo(graph.startRoute, null)
        }
    }

    fun rootGraph(): so4 = graph!!

    fun currentDestination(): RouteDestination? = (backQueue.lastOrNull()?.x ?: graph) as RouteDestination?

    /** navigate(route, options): pops as the options say, then restores the route's saved stack or pushes an entry for it (single top on an entry of it: a new one with its id and the new arguments in its place). */
    fun popTo(route: String, options: NavOptionsBuilder?) {
        val destination = graph?.findDestination(route)
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $graph")
        val arguments = destination.node.matchRoute(route)?.arguments
        if (options != null) {
            val popUpToRoute = options.popUpToRoute
            if (popUpToRoute != null) popRoute(popUpToRoute, options.inclusive, options.saveState)
            else if (options.popUpToId != -1) popDestination(options.popUpToId, options.inclusive, options.saveState)
            if (options.restoreState && backStackMap.containsKey(destination.node.id) && restoreById(destination.node.id, arguments, options)) {
                dispatchPop()
                return
            }
            val top = backQueue.lastOrNull()
            if ((options.launchSingleTop || (options as? gp4)?.b == true) && top != null && top.x === destination) {
                backQueue[backQueue.lastIndex] = newEntry(destination, arguments).also { it.id = top.id }
                dispatchPop()
                return
            }
        }
        backQueue.add(newEntry(destination, arguments))
        dispatchPop()
    }

    /** The current entry: the last one whose destination is not a graph. */
    fun currentEntry(): eo4? = backQueue.lastOrNull { it.x !is so4 }

    /** navigate(destination, args, options, extras): an entry of the destination goes on top (options and extras change nothing here). */
    fun navigate(destination: RouteDestination, arguments: Bundle?, options: RouteOptions?, extras: Any?) {
        backQueue.add(newEntry(destination, arguments))
        dispatchPop()
    }

    /** Pops down to the last entry of the destination (it too when inclusive); false when it is not on the stack or nothing was popped. */
    fun popDestination(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean {
        val index = backQueue.indexOfLast { (it.x as RouteDestination).node.id == destinationId }
        return index >= 0 && popFrom(if (inclusive) index else index + 1, saveState)
    }

    /** As popDestination, for the last entry whose destination has this route (or matches it with the entry's arguments). */
    fun popRoute(route: String, inclusive: Boolean, saveState: Boolean): Boolean {
        val index = backQueue.indexOfLast {
            val node = (it.x as RouteDestination).node
            node.route == route || node.matchRoute(route)?.matchesArguments(it.arguments) == true
        }
        return index >= 0 && popFrom(if (inclusive) index else index + 1, saveState)
    }

    private fun popFrom(start: Int, saveState: Boolean): Boolean {
        if (start >= backQueue.size) return false
        val popped = ArrayDeque<BackStackHolderEntry>()
        while (backQueue.size > start) popped.addFirst(BackStackHolderEntry(backQueue.removeLast()))
        if (saveState) {
            val backStackId = UUID.randomUUID().toString()
            for (saved in popped) backStackMap[(saved.state.destination as RouteDestination).node.id] = backStackId
            savedStates[backStackId] = popped
        }
        return true
    }

    /** After a change: graphs left on top go, and the change is told; true while an entry is left. */
    fun dispatchPop(): Boolean {
        while (backQueue.isNotEmpty() && backQueue.last().x is so4) backQueue.removeLast()
        visibleEntry.value = currentEntry()
        onChanged.invoke()
        return backQueue.isNotEmpty()
    }

    /** Restores the back stack saved for the destination id; false when none is saved. */
    fun restoreById(destinationId: Int, arguments: Bundle?, options: NavOptionsBuilder?): Boolean {
        val backStackId = backStackMap[destinationId] ?: return false
        backStackMap.values.removeAll { it == backStackId }
        return executeRestore(buildEntries(savedStates.remove(backStackId)), arguments, options)
    }

    /** New entries for the saved ones. */
    fun buildEntries(saved: ArrayDeque<BackStackHolderEntry>?): List<eo4> =
        saved.orEmpty().map { newEntry(it.state.destination as RouteDestination, it.state.arguments) }

    /** Puts restored entries back on the stack (a graph already on it is not put twice); the given arguments go to the last. */
    fun executeRestore(entries: List<eo4>, arguments: Bundle?, options: NavOptionsBuilder?): Boolean {
        if (entries.isEmpty()) return false
        for (entry in entries) {
            if (entry.x is so4 && backQueue.any { it.x === entry.x }) continue
            backQueue.add(entry)
        }
        if (arguments != null) backQueue.last().arguments = arguments
        return true
    }

    private fun newEntry(destination: RouteDestination, arguments: Bundle?): eo4 {
        val entry = eo4(destination)
        entry.arguments = arguments
        entry.id = UUID.randomUUID().toString()
        return entry
    }
}

object NavOptionBuilders {
    /** navOptions { block }: the options the block sets on a new builder. */
    @JvmStatic
    fun build(block: Function1<Any?, *>?): NavOptionsBuilder {
        val builder = gp4()
        block?.invoke(builder)
        return builder
    }
}

object MapCasts {
    @JvmStatic
    fun asMutableMap(map: Any?): MutableMap<Any?, Any?> = TypeIntrinsics.asMutableMap(map)
}

object NavLog {
    @JvmStatic
    fun info(first: String, second: String, third: String, value: Any?) {
        Log.i("NavController", first + second + third + value)
    }
}

object SequenceBuilders {
    /** generateSequence(seed, next). */
    @JvmStatic
    fun generate(seed: Any?, next: Function1<Any?, Any?>): Sequence<Any?> = generateSequence(seed) { next.invoke(it) }
}

/** The context lambdas Navigator hands on; kind 18 is a context's base context (null past the last wrapper). */
class ContextLambdas(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(context: Any?): Any? = (context as? ContextWrapper)?.baseContext
}
