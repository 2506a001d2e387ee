/*
 * Checks that AuthSessionUtils.clearRouteState drops a tab's saved back stack, so going back to
 * that tab shows only its start page. visitPlaylistThenLeave opens playlists and then a playlist
 * detail, and switches to home with popUpTo and saveState. It clears the route state or not, then
 * returns to playlists with restoreState. Without the clear, the saved detail entry comes back;
 * with it, only home and playlists remain.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouteStateTest {
    @Test
    fun clearedPlaylistsTabOpensAtItsOwnPage() {
        val graph = so4("", "home", listOf("home", "playlists", "playlist-details/{playlistId}").map { RouteDestination(it) })
        // Entries whose x is an so4, such as the graph, are skipped; the rest yield route
        // patterns, so the detail appears as {playlistId} rather than 7.
        fun routes(navigator: Navigator) =
            navigator.backStackHolder.backQueue.filter { it.x !is so4 }.map { (it.x as RouteDestination).route }
        fun visitPlaylistThenLeave(clear: Boolean): Navigator {
            val navigator = Navigator(RuntimeEnvironment.getApplication())
            navigator.backStackHolder.setGraph(graph)
            navigator.navigate("playlists", null)
            navigator.navigate("playlist-details/7", null)
            // a tab switch saves the tab's stack
            navigator.navigate("home") { (it as NavOptionsBuilder).apply { popUpTo("home"); saveState = true; launchSingleTop = true }; Unit }
            if (clear) AuthSessionUtils.clearRouteState(navigator)
            navigator.navigate("playlists") { (it as NavOptionsBuilder).restoreState = true; Unit }
            return navigator
        }
        assertEquals(listOf("home", "playlists", "playlist-details/{playlistId}"), routes(visitPlaylistThenLeave(false)))
        assertEquals(listOf("home", "playlists"), routes(visitPlaylistThenLeave(true)))
    }
}
