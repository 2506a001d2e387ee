package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

// The search panel's pieces (SearchPanelLambda builds them; the first commit has none of their
// bodies), worked out from those calls: each is a tappable node of the stand-in tree.

/**
 * A card of the search panel's row ("Поиск", "Запросы"): a Card node with the title over its icon (a
 * composable content); a tap runs onClick. The count (0 unless given, mask bit 4) is kept on the node.
 */
fun SearchScreenCard(title: String, icon: Any?, onClick: Function0<*>, modifier: Modifier?, count: Int, composer: Composer, changed: Int, defaults: Int) {
    val n = if (defaults and 16 != 0) 0 else count
    emitNode(composer, "Card", (modifier ?: Modifier).clickable { onClick.invoke() }.layoutElement("count", n), title) {
        @Suppress("UNCHECKED_CAST")
        (icon as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }
}

/** The panel's badge button (MusicUiHelpers.CountBadgeButton): a Button node showing the count; a tap runs onClick while enabled. */
fun countBadgeButton(count: Int, composer: Composer, onClick: Function0<*>, enabled: Boolean) =
    emitNode(composer, "Button", Modifier.clickable(enabled = enabled) { onClick.invoke() }, count.toString()) {}
