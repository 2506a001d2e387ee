package unnamed

import androidx.navigation.NavHostController

/**
 * After a login, before the app goes Home: the routes opened while logged out are dropped, down
 * to the start route.
 */
internal fun refreshAfterLogin(navController: NavHostController) {
    while (navController.popBackStack()) Unit
}
