// Stands in for Jetpack Navigation's NavDestination, NavOptions and the empty Navigator.Extras (not
// served for Android) under the names MultiCaseLambda's navigate call (case 16) and Navigator use:
// a destination is its route (node: its pattern and id); options and extras change nothing on the
// stand-in's back stack. A deep link match (BundleOrderKey) reads the destination's arguments
// (spec.params).
package unnamed

open class RouteDestination(@JvmField val route: String) {
    @JvmField val node = RouteNode(route)

    /** NavDestination's arguments by name (none is added on the stand-in's destinations). */
    @JvmField val spec = DestinationSpec()

    /** This destination when the route matches its pattern, else null (a graph also looks among its destinations). */
    open fun findDestination(route: String): RouteDestination? = if (node.matchRoute(route) != null) this else null

    override fun toString(): String = "Destination($route)"

    companion object {
        /** NavDestination's companion, read and unused by Navigator.restoreState. */
        const val HASH_SEED: Int = 0
    }
}

/** The part of a destination that keeps its arguments (NavDestinationImpl's arguments map). */
class DestinationSpec {
    @JvmField val params = LinkedHashMap<String, QueryParam>()
}

class RouteOptions

class EmptyExtras private constructor() {
    companion object {
        @JvmField val instance = EmptyExtras()
    }
}
