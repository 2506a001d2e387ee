// Stands in for library statics under the name AppUtils2 (one merged holder of several libraries'
// static members); so far the Compose runtime's read of a Boolean state's value (State<Boolean>
// getValue, unboxed), Material's FavoriteBorder icon, the app's message banner (its text), and
// kotlinx.coroutines' runBlocking with a context (the push service's blocking read of its preferences).
package unnamed

object AppUtils2 {
    /** Kotlin's Char.isWhitespace. */
    @JvmStatic fun isWhitespaceOrSpace(ch: Char): Boolean = ch.isWhitespace()

    private val favoriteBorder: LabelStyle by lazy { ImageVectorBuilder("Rounded.FavoriteBorder", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    /** Material's FavoriteBorder icon (a track not in favourites). */
    @JvmStatic fun getFavoriteBorderIcon(): LabelStyle = favoriteBorder

    @JvmStatic fun getBooleanValue(state: MutableState<*>): Boolean = state.value as Boolean

    /** The label and placeholder of ActionButtonsContent kind 25's text field; what they showed is not in the first commit, so they add nothing. */
    @JvmField val composableLambda7: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
    @JvmField val composableLambda8: Function2<Any?, Any?, Any?> = { _, _ -> Unit }

    /** A message banner (ActionButtonsContent kind 12): its text in one Text node of the tree. */
    @JvmStatic fun InfoBanner(text: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Text", null, text)

    /** runBlocking(context, block): runs the suspend block on this thread until it completes. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun runBlockingWithContext(context: kotlin.coroutines.CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}
