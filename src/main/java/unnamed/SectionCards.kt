package unnamed

import androidx.compose.runtime.currentComposer

/** A paged track list's row, worked out from its caller PlaylistHeaderContent: the row's content, shown while visible. */
object SectionCards {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(changed: Int, content: Any?, composer: Any?, modifier: androidx.compose.ui.Modifier?, visible: Boolean) = composeIn(composer) {
        q73.c(visible, modifier) { (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
    }
}
