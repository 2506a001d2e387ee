// Stands in for Jetpack Navigation's argument and graph-building classes (navigation-common and
// navigation-compose, not served), under the names the code uses: QueryValue is NavType,
// ParamStates.DEFAULT and QueryValues.fallback are NavType.StringType (the type an argument takes
// when none is set), QueryParamState is NavArgumentBuilder, QueryParam is NavArgument,
// NavGraphBuilder collects the destinations NavGraphUtils.addDestination (composable(...)) adds.
package unnamed

/** An argument's type: its name, and a value of it read from a bundle and compared (NavType.get, valueEquals). */
open class QueryValue(@JvmField val name: String) : ExtraMatcher {
    @Suppress("DEPRECATION")
    override fun extract(key: String, bundle: android.os.Bundle): Any? = bundle.get(key)

    override fun matches(value: Any?, other: Any?): Boolean = value == other
}

/** NavType under the name a deep link match (BundleOrderKey) gives an argument's type. */
interface ExtraMatcher {
    fun extract(key: String, bundle: android.os.Bundle): Any?

    fun matches(value: Any?, other: Any?): Boolean
}

object ParamStates {
    @JvmField val DEFAULT: QueryValue = QueryValue("string")
}

object QueryValues {
    @JvmField val fallback: QueryValue = ParamStates.DEFAULT
}

/** navArgument's builder: the type (null until set), nullability (active once it is set) and whether a default is given. */
class QueryParamState {
    @JvmField var type: QueryValue? = null
    @JvmField var nullable: Boolean = false
    @JvmField var active: Boolean = false
    @JvmField var defaultValuePresent: Boolean = false
}

/** A built argument of a destination. */
class QueryParam(@JvmField val type: QueryValue, @JvmField val nullable: Boolean, @JvmField val defaultValuePresent: Boolean) {
    /** The type, as a deep link match reads it. */
    @JvmField val matcher: ExtraMatcher = type
}

/** One destination of the graph (a RouteDestination of its route pattern): its arguments, transitions and content. */
class NavDestinationEntry(
    route: String,
    @JvmField val arguments: List<*>?,
    @JvmField val enterTransition: Any?,
    @JvmField val exitTransition: Any?,
    @JvmField val popEnterTransition: Any?,
    @JvmField val popExitTransition: Any?,
    @JvmField val content: Any,
) : RouteDestination(route)

/** The graph being built: its destinations in the order they were added. */
class NavGraphBuilder {
    @JvmField val destinations = ArrayList<NavDestinationEntry>()
}

object NavGraphUtils {
    /** composable(route, arguments, enter, exit, popEnter, popExit, content): adds the destination (the defaults mask only marks which were left out). */
    @JvmStatic
    fun addDestination(
        builder: NavGraphBuilder, route: String, arguments: List<*>?, enterTransition: Any?, exitTransition: Any?,
        popEnterTransition: Any?, popExitTransition: Any?, content: Any, defaults: Int,
    ) {
        builder.destinations.add(NavDestinationEntry(route, arguments, enterTransition, exitTransition, popEnterTransition, popExitTransition, content))
    }
}
