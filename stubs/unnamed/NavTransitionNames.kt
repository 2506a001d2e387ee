// Stands in for Compose animation's ExitTransition values as a nav host's exit lambda names them
// (ComposeLambdaDispatcher kind 8): TransitionPresets.EMPTY is ExitTransition.None (going to the
// player), TransitionDefaults.standard() the 90 ms fade-out that the host's other exits use
// (kind 7, ActionLambda kinds 4 and 6).
package unnamed

object TransitionPresets {
    @JvmField val EMPTY: l62 = l62.b
}

object TransitionDefaults {
    @JvmStatic fun standard(): l62 = m42.f(CommonFunctions.tween(90, 0, null, 6), 2)
}
