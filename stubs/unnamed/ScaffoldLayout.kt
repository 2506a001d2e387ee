// Stands in for Material 3's Scaffold (androidx.compose.material3, not served for Android) under the
// name ScaffoldLayout, in its lowered form: the top bar, the content (given the padding the bars
// leave, InsetValues, all 0 here: the stand-in tree lays nothing out), then the bottom bar, the
// snackbar host and the floating button, each slot composed in a group of its own when given.
// InsetValues is PaddingValues under the code's name (dp on each side).
package unnamed

class InsetValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) {
    /** The padding on the start side; left to right, that is the left. */
    fun calculateStartPadding(direction: Any?): Float = start
    fun calculateEndPadding(direction: Any?): Float = end
}

object ScaffoldLayout {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Scaffold(
        modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(-1219521777)
        slot(-1219521778, topBar, composer)
        composer.startReplaceableGroup(-1219521779)
        ContentCalls.invoke(content, InsetValues(0f, 0f, 0f, 0f), composer, 0)
        composer.endReplaceableGroup()
        slot(-1219521780, bottomBar, composer)
        slot(-1219521781, snackbarHost, composer)
        slot(-1219521782, floatingActionButton, composer)
        composer.endReplaceableGroup()
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(key: Int, block: Any?, composer: androidx.compose.runtime.Composer) {
        composer.startReplaceableGroup(key)
        (block as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        composer.endReplaceableGroup()
    }
}

/** The layout node's constructor under another name. */
object UiNodes {
    @JvmField val CONSTRUCTOR: NodeFactory = ScopeSupervisor.nodeFactory
}
