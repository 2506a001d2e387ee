package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app's counter badge (the first commit lacks its body): the count in one node; a tap runs the action. */
object IndicatorViews {
    @JvmStatic fun counter(count: Int?, variant: Int, onClick: Function0<Unit>, modifier: Modifier?, composer: Composer, changed: Int) =
        emitNode(composer, "Badge", (modifier ?: Modifier).clickable(onClick = onClick), count?.toString() ?: "") {}
}
