// Stands in for Jetpack Navigation's NavDestination, NavOptions and the empty Navigator.Extras (not
// served for Android) under the names MultiCaseLambda's navigate call (case 16) uses: a destination
// is its route; options and extras change nothing on the stand-in's back stack.
package unnamed

open class RouteDestination(@JvmField val route: String)

class RouteOptions

class EmptyExtras private constructor() {
    companion object {
        @JvmField val instance = EmptyExtras()
    }
}
