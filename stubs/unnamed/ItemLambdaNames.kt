// Stands in for the library pieces ItemLambda's unbuilt kinds call under short names (not served for
// Android): Material 3's Scaffold with its content only (qp4.a, handed on to ScaffoldLayout), fixed
// WindowInsets (hb2), and the visible check and content of Compose animation's AnimatedVisibility
// over a transition (nj7, xa2; at4.m); the app's screens they show are forwarded from i54.i and s53.j.
package unnamed

import androidx.compose.runtime.Composer

/** Scaffold(modifier, containerColor, contentColor, contentWindowInsets, content): the content given its padding. */
object qp4 {
    @JvmStatic fun a(modifier: Any?, containerColor: Long, contentColor: Long, insets: Any?, content: Any, composer: Composer, changed: Int) =
        ScaffoldLayout.Scaffold(modifier, null, null, null, null, 0, containerColor, contentColor, insets, content, composer, changed, 0)
}

/** WindowInsets of fixed sizes (px), as given. */
class hb2(@JvmField val a: Int, @JvmField val b: Int)

/** AnimatedVisibility's visible check of a transition's state. */
fun interface nj7 {
    fun a(state: Any?): Boolean
}

/** AnimatedVisibility's content (scope, composer, changed). */
fun interface xa2 : Function3<Any?, Any?, Any?, Any?>
