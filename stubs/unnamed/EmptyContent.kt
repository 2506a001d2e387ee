// Stands in for Compose Foundation's LazyColumn as the lowered code calls it (EmptyContent.layout):
// the list's content fills a LazyListScope (see androidx.compose.foundation.lazy), whose items are
// composed in order under one node of the stand-in tree, each in a group keyed by its key.
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

object EmptyContent {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun layout(
        modifier: androidx.compose.ui.Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val scope = LazyListScope()
        (content as Function1<LazyListScope, Any?>).invoke(scope)
        emitNode(composer, "LazyColumn", modifier, null) {
            for ((key, item) in scope.items) {
                composer.startMovableGroup(0x4c43, key)
                ((item as Any) as Function3<Any?, Composer, Int, Any?>).invoke(LazyItemScope, composer, 0)
                composer.endMovableGroup()
            }
        }
    }
}

/** Compose's WindowInsetsHolder views: the insets held for each view. */
object InsetsRegistry {
    @JvmField val cache = java.util.WeakHashMap<Any, Any>()
}
