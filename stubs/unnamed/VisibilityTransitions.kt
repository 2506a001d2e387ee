// Stands in for Compose animation's EnterTransition (r42), ExitTransition (l62), ContentTransform and their makers
// under the short name m42 (e fadeIn, f fadeOut, l slideInVertically, m slideOutVertically), as
// the lowered code calls them: a transition keeps the parts it is made of, as given; the stand-in
// shows and hides content at once (see q73.c, AnimatedVisibility).
package unnamed

/** EnterTransition and ExitTransition under their own names, the types the launch screen declares them by (r42 and l62 are them). */
interface EnterTransition
interface ExitTransition

/** EnterTransition; a is plus, NONE EnterTransition.None. */
class r42(@JvmField val parts: List<Any?>) : EnterTransition {
    fun a(other: r42): r42 = r42(parts + other.parts)
    operator fun plus(other: r42): r42 = a(other)
    override fun toString() = "EnterTransition$parts"

    companion object {
        /** EnterTransition.None. */
        @JvmField val NONE = r42(emptyList())
    }
}

/** ExitTransition; a is plus, b ExitTransition.None. */
class l62(@JvmField val parts: List<Any?>) : ExitTransition {
    fun a(other: l62): l62 = l62(parts + other.parts)
    operator fun plus(other: l62): l62 = a(other)
    override fun toString() = "ExitTransition$parts"

    companion object {
        @JvmField val b = l62(emptyList())
    }
}

/** ContentTransform: the enter of the content coming in together with the exit of the content going out. */
class ContentTransform(@JvmField val targetContentEnter: r42, @JvmField val initialContentExit: l62)

object m42 {
    /** fadeIn(animationSpec); mask bit 0 leaves the spec at its default. */
    @JvmStatic fun e(animationSpec: Any?, mask: Int): r42 = r42(listOf("fadeIn" to if (mask and 1 != 0) null else animationSpec))

    /** fadeOut(animationSpec); mask bit 0 leaves the spec at its default. */
    @JvmStatic fun f(animationSpec: Any?, mask: Int): l62 = l62(listOf("fadeOut" to if (mask and 1 != 0) null else animationSpec))

    /** slideInVertically(initialOffsetY). */
    @JvmStatic fun l(initialOffsetY: Function1<*, *>): r42 = r42(listOf("slideInVertically" to initialOffsetY))

    /** slideOutVertically(targetOffsetY). */
    @JvmStatic fun m(targetOffsetY: Function1<*, *>): l62 = l62(listOf("slideOutVertically" to targetOffsetY))
}
