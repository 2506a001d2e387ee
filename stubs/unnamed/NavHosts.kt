// Stands in for navigation-compose's NavHost (not served for Android) under the name the app's
// home screen calls it by: the graph the builder fills (composable(...) destinations) goes on the
// Navigator, whose back callback joins the activity's back dispatcher, and the current entry's
// content shows under one node, recomposed as the back stack changes. Transitions are not run.
// Its overload that takes a built NavGraph (navHostGraph, DelayKt.renderContent) puts the graph's
// routes on the Navigator the same way; a NavGraph's destinations carry no content.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object NavHosts {
    /** The animated content scope a destination's content gets as its first argument. */
    private object DestinationScope : AnimatedScope

    @Composable
    @JvmStatic
    fun navHost(
        navigator: Navigator, startRoute: String, modifier: Modifier?, contentAlignment: Any?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        contentTransform: Any?, popContentTransform: Any?, sizeTransform: Any?, builder: Function1<Any?, Any?>,
    ) {
        val holder = navigator.backStackHolder
        val graph = remember(builder, startRoute) {
            val graphBuilder = NavGraphBuilder()
            builder.invoke(graphBuilder)
            so4("", startRoute, graphBuilder.destinations).also { holder.setGraph(it) }
        }
        showGraph(navigator, graph, modifier)
    }

    /** NavHost over a built graph: its destinations' routes (and its start route) as the Navigator's graph. */
    @Composable
    @JvmStatic
    fun navHostGraph(
        navigator: Navigator, navGraph: NavGraph, modifier: Modifier?, contentAlignment: Any?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        contentTransform: Any?, popContentTransform: Any?, sizeTransform: Any?,
    ) {
        val graph = remember(navGraph) {
            val routes = navGraph.mapNotNull { (it as NavDestination).impl.route?.let { route -> RouteDestination(route) } }
            so4(navGraph.impl.route ?: "", navGraph.state.startRoute as String? ?: "", routes).also { navigator.backStackHolder.setGraph(it) }
        }
        showGraph(navigator, graph, modifier)
    }

    @Composable
    private fun showGraph(navigator: Navigator, graph: so4, modifier: Modifier?) {
        val holder = navigator.backStackHolder
        DisposableEffect(navigator) {
            val dispatcher = (navigator.activity as? BackDispatcherOwner)?.getDispatcher()
            dispatcher?.callbacks?.add(navigator.dispatchTask)
            onDispose { dispatcher?.callbacks?.remove(navigator.dispatchTask) }
        }
        val entry = holder.visibleEntry.value ?: return
        val route = (entry.x as RouteDestination).route
        val destination = graph.nodes.firstOrNull { it.route == route } as? NavDestinationEntry ?: return
        val composer = currentComposer
        key(entry.id) {
            emitNodeWith(composer, "NavHost", modifier ?: Modifier) {
                when (val content = destination.content) {
                    is ComposableLambda2 -> content.invoke(DestinationScope, entry, composer, 0)
                    is RuntimeComposableLambda -> content.invoke(DestinationScope, entry, composer, 0)
                }
            }
        }
    }
}
