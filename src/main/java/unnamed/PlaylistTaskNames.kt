package unnamed

/**
 * Small app helpers SuspendPlaylistTask reads under these names: the route builder (a route with its
 * arguments as a query, AuthSessionUtils.appendQuery; DEFAULTS is the holder its callers read),
 * the search filters in their order, and the tracks of an import file that gives none.
 */
object Routes {
    @JvmField val DEFAULTS = RouteDefaults

    @JvmStatic fun build(route: String, args: Map<String, String?>): String = AuthSessionUtils.appendQuery(route, args)
}

object RouteDefaults

object SearchTypes {
    @JvmField val ENTRIES: List<SearchFilter> = SearchFilter.entries
}

object ImportDefaults {
    @JvmField val NO_TRACKS: List<Any?> = emptyList()
}
