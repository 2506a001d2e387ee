package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layoutElement

// App composables whose bodies the first commit lacks, each worked out from the restart lambda that
// names it (and its holder's callers), drawn through the UI stand-ins.
object RestartedComposables {
    /** SessionCallback's row: three actions, each a button its tap runs; the flag is kept on the row. */
    @JvmStatic fun actionRow(first: Function0<*>, second: Function0<*>, third: Function0<*>, flag: Boolean, composer: Composer) =
        emitNode(composer, "Row", androidx.compose.ui.Modifier.layoutElement("flag", flag), null) {
            for (action in listOf(first, second, third)) {
                emitNode(composer, "Button", androidx.compose.ui.Modifier.clickable { action.invoke() }, null) {}
            }
        }
}
