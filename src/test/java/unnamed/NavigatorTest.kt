package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {
    private fun navigator(): Navigator {
        val graph = so4("", "home", listOf("home", "settings", "playlist-details/{playlistId}").map { RouteDestination(it) })
        val navigator = Navigator(RuntimeEnvironment.getApplication())
        navigator.backStackHolder.setGraph(graph)
        return navigator
    }

    private fun routes(navigator: Navigator) =
        navigator.backStackHolder.backQueue.filter { it.x !is so4 }.map { (it.x as RouteDestination).route }

    @Test
    fun navigatesToRoutesAndBack() {
        val navigator = navigator()
        assertEquals(listOf("home"), routes(navigator))
        assertFalse(navigator.dispatchTask.enabled)
        navigator.navigate("playlist-details/7", null)
        assertEquals("7", navigator.backStackHolder.backQueue.last().b()!!.getString("playlistId"))
        assertTrue(navigator.dispatchTask.enabled)
        NavigationAction(navigator, 12.toByte()).invoke()
        assertEquals(listOf("home", "playlist-details/{playlistId}", "settings"), routes(navigator))
        // the back press goes through the controller's back callback
        navigator.dispatchTask.run()
        navigator.dispatchTask.run()
        assertEquals(listOf("home"), routes(navigator))
        assertFalse(navigator.dispatchTask.enabled)
    }

    @Test
    fun savedBackStacksComeBackAndPopsStopAtTheRoute() {
        val navigator = navigator()
        navigator.navigate("playlist-details/7", null)
        navigator.navigate("settings", null)
        // a tab switch: pop to home saving the stack, then restore it
        navigator.navigate("home") { (it as NavOptionsBuilder).apply { popUpTo("home"); saveState = true; launchSingleTop = true }; Unit }
        assertEquals(listOf("home"), routes(navigator))
        navigator.navigate("settings") { (it as NavOptionsBuilder).restoreState = true; Unit }
        assertEquals(listOf("home", "playlist-details/{playlistId}", "settings"), routes(navigator))
        assertEquals("7", navigator.backStackHolder.backQueue[2].b()!!.getString("playlistId"))
        // popping to the route on top pops nothing; to one below pops what is above it
        assertFalse(Navigator.popIfPresent(navigator, "settings"))
        assertTrue(Navigator.popIfPresent(navigator, "home"))
        assertEquals(listOf("home"), routes(navigator))
        // a route outside the graph is refused
        assertTrue(runCatching { navigator.navigate("nowhere", null) }.exceptionOrNull() is IllegalArgumentException)
    }
}
