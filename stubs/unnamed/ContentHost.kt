// Stands in for Compose UI's ComposeView (androidx.compose.ui.platform, not served for Android),
// the view an activity's setContent puts its content in: it composes the content with the real
// runtime into a stand-in tree of nodes (androidx.compose.ui.node.LayoutNode) and keeps it
// recomposed as state changes.
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.WindowRecomposer
import androidx.compose.ui.unit.Density

class ContentHost(context: Context) : FrameLayout(context) {
    /** The screen: the root of the tree the content is composed into. */
    val root = LayoutNode("Screen")
    private var parentContext: CompositionContext? = null
    private var window: WindowRecomposer? = null
    private var composition: Composition? = null

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    fun setContent(content: Function2<Composer, Int, Unit>) {
        val composition = composition ?: Composition(
            UiApplier(root),
            parentContext ?: WindowRecomposer().also { window = it }.recomposer,
        ).also { composition = it }
        val density = Density(resources.displayMetrics.density, resources.configuration.fontScale)
        composition.setContent {
            CompositionLocalProvider(LocalContext provides context, LocalDensity provides density) {
                content.invoke(currentComposer, 0)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition?.dispose()
        window?.dispose()
        composition = null
        window = null
    }
}
