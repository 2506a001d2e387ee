package unnamed

/**
 * After a login, before the app goes Home: the routes opened while logged out are dropped, down
 * to the start route.
 */
internal fun refreshAfterLogin(navController: Navigator) {
    val graph = navController.backStackHolder.graph ?: return
    Navigator.popIfPresent(navController, graph.startRoute)
}
