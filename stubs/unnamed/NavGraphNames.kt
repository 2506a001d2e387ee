// Stands in for Jetpack Navigation's graph pieces (navigation-common, not served for Android) under
// the names NavGraph gives them: NavDestination (its navigator's name, its route and id as
// NavDestinationImpl keeps them: DestinationImpl, its parent graph, its route's deep link match),
// NavDestination.DeepLinkMatch (DestinationMatch, a RouteMatch that knows its destination and
// orders matches), NavDeepLinkRequest (DeepLinkRequest, its URI), NavGraphImpl (NavGraphState: the
// nodes by id, the start destination, finding nodes and the best deep link match), the graph's
// iterator (NavGraphIterator), the Navigator a destination is made for (NavigatorHandle), and
// androidx.collection's SparseArrayCompat as the graph's nodes (IntNodeMap, a SlotMap) with Kotlin's
// Sequence over its values (NodeSequence).
package unnamed

import android.net.Uri

/** A Navigator as a destination names it. */
interface NavigatorHandle : NavigatorSlot

/** A destination: made for one navigator, with a route (and the id made of it) and a parent graph. */
open class NavDestination(navigator: NavigatorHandle) {
    @JvmField val navigatorName: String = navigator.navigatorName
    @JvmField val impl = DestinationImpl(this)
    @JvmField var parent: NavGraph? = null

    /** The match of the request's route (a route's deep link is "android-app://androidx.navigation/ROUTE"), or null. */
    open fun matchDeepLink(request: DeepLinkRequest): DestinationMatch? {
        val uri = request.uri?.toString() ?: return null
        if (!uri.startsWith(ROUTE_PREFIX)) return null
        return impl.matchRoute(uri.substring(ROUTE_PREFIX.length))
    }

    override fun equals(other: Any?): Boolean =
        other is NavDestination && other.javaClass == javaClass && other.impl.id == impl.id && other.impl.route == impl.route

    override fun hashCode(): Int = impl.id * 31 + (impl.route?.hashCode() ?: 0)

    /** "NavGraph(0x1f) route=home" */
    override fun toString(): String =
        javaClass.simpleName + "(0x" + Integer.toHexString(impl.id) + ")" + (impl.route?.let { " route=$it" } ?: "")

    companion object {
        const val ROUTE_PREFIX = "android-app://androidx.navigation/"
    }
}

/** A destination's route and its id (the id of the route's pattern, as RouteNode gives it; 0 without a route). */
class DestinationImpl(@JvmField val destination: NavDestination) {
    @JvmField var id: Int = 0

    var route: String? = null
        set(value) {
            field = value
            id = if (value == null) 0 else RouteNode(value).id
        }

    /** The destination's match of a route, exact when the route is the pattern itself; null when it does not match. */
    fun matchRoute(target: String): DestinationMatch? {
        val pattern = route ?: return null
        val match = RouteNode(pattern).matchRoute(target) ?: return null
        return DestinationMatch(destination, match.arguments, pattern == target)
    }
}

/** A deep link match: an exact match beats a pattern's, then the one that fills more arguments. */
class DestinationMatch(
    @JvmField val destination: NavDestination,
    arguments: android.os.Bundle,
    @JvmField val isExactMatch: Boolean,
) : RouteMatch(arguments), Comparable<DestinationMatch> {
    override fun compareTo(other: DestinationMatch): Int = when {
        isExactMatch != other.isExactMatch -> if (isExactMatch) 1 else -1
        else -> arguments.size() - other.arguments.size()
    }
}

/** A navigation request by deep link. */
class DeepLinkRequest(@JvmField val uri: Uri?)

/** A graph's own state: its nodes by id, its start destination (by id, route or id name). */
class NavGraphState(@JvmField val graph: NavGraph) {
    @JvmField val nodes = IntNodeMap()
    @JvmField var startId: Int = 0
    @JvmField var startRoute: Any? = null
    @JvmField var startIdName: Any? = null

    /** The node of this id here, else in the parent graphs. */
    fun findNodeById(id: Int): NavDestination? =
        MusicUiHelpers.getValueOrNull(nodes, id) as NavDestination? ?: graph.parent?.state?.findNodeById(id)

    /** The node whose route is this one (by its id), else one whose pattern matches it, else (searchParents) the parent's. */
    fun findNodeByRoute(route: String, searchParents: Boolean): NavDestination? {
        val node = MusicUiHelpers.getValueOrNull(nodes, RouteNode(route).id) as NavDestination?
            ?: graph.firstOrNull { (it as NavDestination).impl.matchRoute(route) != null } as NavDestination?
        if (node != null) return node
        val parent = graph.parent
        return if (searchParents && parent != null) parent.findNode(route) else null
    }

    /** The best of the graph's own match, its children's (lastVisited skipped) and, when searchParent, its parent's. */
    fun bestMatch(own: DestinationMatch?, request: DeepLinkRequest, searchParent: Boolean, lastVisited: NavDestination?): DestinationMatch? {
        val childMatch = graph.filter { it != lastVisited }.mapNotNull { (it as NavDestination).matchDeepLink(request) }.maxOrNull()
        val parent = graph.parent
        val parentMatch = if (searchParent && parent != null && parent != lastVisited) parent.matchDeepLinkExcluding(request, graph) else null
        return listOfNotNull(own, childMatch, parentMatch).maxOrNull()
    }
}

/** The graph's nodes in key order. */
class NavGraphIterator(private val state: NavGraphState) : Iterator<Any?> {
    private var index = 0
    override fun hasNext(): Boolean = index < state.nodes.size
    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return state.nodes.valueAt(index++)
    }
}

/** SparseArrayCompat: values under int keys kept in key order. */
class IntNodeMap : SlotMap() {
    fun size(): Int = size
    fun keyAt(index: Int): Int = keys[index]
    fun valueAt(index: Int): Any? = values[index]
}

/** A sequence as asSequence gives it. */
interface NodeSequence : Sequence<Any?>
