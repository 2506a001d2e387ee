// Stands in for statics merged under the name UiUtils (called members only): Kotlin's listOf(vararg)
// and Compose Foundation's Modifier.border (not served for Android; kept on the node, see Borders).
package unnamed

import androidx.compose.ui.Modifier

object UiUtils {
    @JvmStatic fun asList(values: Array<Any?>): List<Any?> = values.asList()

    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Any?): Modifier2 = Borders.border(modifier, width, color, shape)
}
