// Stands in for navigation-compose's NavHostController (not served) under the name ListenerHolder:
// the app's routes on a back stack. navigate pushes a route; the builder (NavOptionsBuilder's
// lambda) is kept with it for the host to read.
package unnamed

open class ListenerHolder {
    @JvmField val backStack = ArrayList<Pair<String, Function1<*, *>?>>()

    val currentRoute: String? get() = backStack.lastOrNull()?.first

    fun navigate(route: String, builder: Function1<*, *>?) {
        backStack.add(Pair(route, builder))
    }

    /** Navigates to a destination: its route goes on the back stack (the arguments, options and extras are not kept). */
    fun navigate(destination: RouteDestination, args: android.os.Bundle?, options: RouteOptions?, extras: Any?) {
        backStack.add(Pair(destination.route, null))
    }

    /** Drops the top route; false when only the start route is left. */
    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1)
        return true
    }
}
