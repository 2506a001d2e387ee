/*
 * Exercises Navigator through its backStackHolder. It covers navigating by route with arguments,
 * the dispatchTask back callback, and saving and restoring stacks on a tab switch. It also covers
 * popIfPresent, refusal of unknown routes, a failed restoreState, and, in a real activity, a
 * NavHost whose shown text follows navigation and the back press. navigator() gives each test a
 * fresh navigator set up with home, settings and playlist-details/{playlistId}, and routes() lists
 * the stack's route patterns.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {
    private fun navigator(): Navigator {
        val graph = so4("", "home", listOf("home", "settings", "playlist-details/{playlistId}").map { RouteDestination(it) })
        val navigator = Navigator(RuntimeEnvironment.getApplication())
        navigator.backStackHolder.setGraph(graph)
        return navigator
    }

    /**
     * Skips entries whose x is an so4 and lists the rest by RouteDestination route pattern, not by
     * filled-in path.
     */
    private fun routes(navigator: Navigator) =
        navigator.backStackHolder.backQueue.filter { it.x !is so4 }.map { (it.x as RouteDestination).route }

    @Test
    fun navigatesToRoutesAndBack() {
        val navigator = navigator()
        assertEquals(listOf("home"), routes(navigator))
        // With only the start route on the stack the back callback is disabled; pushing any route
        // enables it.
        assertFalse(navigator.dispatchTask.enabled)
        navigator.navigate("playlist-details/7", null)
        // playlist-details/7 matches the {playlistId} pattern, and "7" becomes that entry's
        // playlistId string argument.
        assertEquals("7", navigator.backStackHolder.backQueue.last().b()!!.getString("playlistId"))
        assertTrue(navigator.dispatchTask.enabled)
        // NavigationAction kind 12 pushes settings on top, as the next assertion shows.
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
        // restoreState brings back the saved stack, with its argument 7, instead of pushing a new
        // settings entry.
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

    @Test
    fun aRestoreOfAnUnknownRouteLeavesTheNavigatorsUnsuppressed() {
        val navigator = navigator()
        val entry = NavEntry()
        navigator.backStackHolder.restoreMap["composable"] = entry
        // A restore of a route the graph lacks must leave the entry under "composable"
        // unsuppressed and the stack unchanged.
        navigator.restoreState("nowhere")
        assertFalse(entry.suppressed)
        assertEquals(listOf("home"), routes(navigator))
    }

    @Test
    fun navHostShowsTheCurrentRouteAndTheBackPressPopsIt() {
        val activity = Robolectric.buildActivity(EventSourceHolder::class.java).setup().get()
        val host = ContentHost(activity)
        activity.setContentView(host)
        val navigator = Navigator(activity)
        // Adds one destination per route, whose body emits a single Text leaf with the route's
        // name, so host.screen() reads that name followed by a newline.
        val builder: Function1<Any?, Any?> = { graph ->
            for (route in listOf("home", "settings")) {
                val body = object : Function4<Any?, Any?, Any?, Any?, Any?> {
                    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? =
                        androidx.compose.ui.node.emitLeaf(composer as androidx.compose.runtime.Composer, "Text", null, route)
                }
                val content = ComposableLambda2(true, route.hashCode(), body)
                NavGraphUtils.addDestination(graph as NavGraphBuilder, route, null, null, null, null, null, content, 254)
            }
        }
        @Suppress("UNCHECKED_CAST")
        host.setContent(composableLambdaInstance(1, true) @Composable {
            NavHosts.navHost(navigator, "home", null, null, null, null, null, null, null, null, null, builder)
        } as Function2<androidx.compose.runtime.Composer, Int, Unit>)
        // Idling the main looper lets composition, and the navigation it triggers, settle before
        // the screen is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home\n", host.screen())
        navigator.navigate("settings", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("settings\n", host.screen())
        // The back press goes through the activity to the navigator and pops settings.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home\n", host.screen())
    }
}
