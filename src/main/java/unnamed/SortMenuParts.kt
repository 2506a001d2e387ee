package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The playlist sort menu's and PlaylistContentLambda's content and click lambdas whose bodies the
// first commit does not hold; each is worked out from what it captures and where it is put.

/** Kinds 1 to 4: a menu item's click (PlaylistContentLambda kind 0): the menu closes, then the item's action runs. */
class PlaylistActionLambda(private val action: Function0<*>, private val expanded: MutableState<Any?>, @Suppress("unused") private val kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
        expanded.value = false
        action.invoke()
    }
}

/** The sort menu's open (kind 17) and dismiss (kind 18) actions: the expanded state is set or cleared. */
class ExpandedStateAction(private val expanded: ValueState<Any?>, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        expanded.value = kind.toInt() == 17
    }
}

/** A sort option's click (PlaylistContentLambda kind 4): the menu closes and the order takes the option's sort type. */
class SortOptionClick(
    private val option: SortOption, @Suppress("unused") private val selected: Boolean, private val onSelect: Function1<Any?, *>,
    private val snapshot: QueueSnapshot, private val expanded: MutableState<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
        onSelect.invoke(snapshot.copy(sortType = option.mode))
    }
}

/** A sort option's leading icon (kind 0) and its label (kind 1), PlaylistContentLambda kind 4's item slots. */
class RequestContentLambda(
    private val option: SortOption, @Suppress("unused") private val selected: Boolean, @Suppress("unused") private val colors: ColorScheme,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 0) {
            androidx.compose.ui.node.emitLeaf(composer as Composer, "Icon", Modifier, option.icon.toString())
        } else {
            androidx.compose.ui.node.emitLeaf(composer as Composer, "Text", Modifier, option.label)
        }
        return Unit
    }
}

/**
 * The check slots of PlaylistContentLambda kind 4: kinds 3 and 6 a check icon while checked (the
 * selected option, the reversed order), kind 4 the reverse toggle's label and kind 5 its icon (their
 * words and vectors are not in the first commit).
 */
class CheckContent(private val checked: Boolean, @Suppress("unused") private val colors: ColorScheme, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        when (kind.toInt()) {
            4 -> androidx.compose.ui.node.emitLeaf(c, "Text", Modifier, null)
            5 -> androidx.compose.ui.node.emitLeaf(c, "Icon", Modifier, null)
            else -> if (checked) androidx.compose.ui.node.emitLeaf(c, "Icon", Modifier, "check")
        }
        return Unit
    }
}

/** The sort selector's content (SortMenuKt.SortSelector): the selected option's icon and label, and an arrow while the order is reversed. */
class SortSelectorContent(
    private val selected: SortOption, @Suppress("unused") private val tint: Long, @Suppress("unused") private val colors: AppColorScheme,
    private val reversed: Boolean, @Suppress("unused") private val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        androidx.compose.ui.node.emitLeaf(c, "Icon", Modifier, selected.icon.toString())
        androidx.compose.ui.node.emitLeaf(c, "Text", Modifier, selected.label)
        c.startReplaceGroup(if (reversed) 1 else 2)
        if (reversed) androidx.compose.ui.node.emitLeaf(c, "Icon", Modifier, "reversed")
        c.endReplaceGroup()
        return Unit
    }
}

/** The current-sort row's content (SortMenuKt.SortOptionRow): its text, a tap running onCurrentSortClick, and its icon, a tap handing the icon's address to onSortMenuClick. */
class SortOptionRowContent(
    @Suppress("unused") private val height: Float, @Suppress("unused") private val tint: Long, private val text: String?,
    private val onCurrentSortClick: Function0<*>, @Suppress("unused") private val colors: AppColorScheme,
    private val onSortMenuClick: Function1<Any?, *>, private val iconUrl: String?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        androidx.compose.ui.node.emitLeaf(c, "Text", Modifier.clickable { onCurrentSortClick.invoke() }, text)
        androidx.compose.ui.node.emitLeaf(c, "Icon", Modifier.clickable { onSortMenuClick.invoke(iconUrl) }, iconUrl)
        return Unit
    }
}

/** SortMenuKt.SortOptionRow's restart: the row again with its arguments. */
class SortOptionRowRestart(
    private val text: String?, private val onSortMenuClick: Function1<*, *>, private val onCurrentSortClick: Function0<*>, private val height: Float,
    private val modifier: UiModifier?, private val iconUrl: String?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SortMenuKt.SortOptionRow(text, onSortMenuClick, onCurrentSortClick, height, modifier, iconUrl, xm2.of(composer as Composer), Bits.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** SortMenuKt.SortMenu's restart: the menu again with its arguments. */
class SortMenuRestart(
    private val text: String?, private val onSortMenuClick: Function1<*, *>, private val onCurrentSortClick: Function0<*>,
    private val currentSort: QueueSnapshot, private val onSortSelected: Function1<*, *>, private val modifier: UiModifier?, private val height: Float,
    private val iconUrl: String?, private val enabled: Boolean, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SortMenuKt.SortMenu(
            text, onSortMenuClick, onCurrentSortClick, currentSort, onSortSelected, modifier, height, iconUrl, enabled,
            xm2.of(composer as Composer), Bits.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}

/** SortMenuKt.SortSelector's restart: the selector again with its arguments. */
class SortSelectorRestart(
    private val currentSort: QueueSnapshot, private val onSortSelected: Function1<*, *>, private val enabled: Boolean, private val height: Float,
    private val modifier: UiModifier?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SortMenuKt.SortSelector(currentSort, onSortSelected, enabled, height, modifier, xm2.of(composer as Composer), Bits.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** A found user's card (PlaylistContentLambda's default kind, worked out from its call): name and handle, the request status, and the two request actions. */
object RequestContent {
    @JvmStatic fun render(user: OutgoingRequest, status: String?, onSend: Function0<*>, onInvite: Function0<*>, composer: Composer, changed: Int) {
        emitNode(composer, "Card", Modifier, null) {
            androidx.compose.ui.node.emitLeaf(composer, "Text", Modifier, user.displayName)
            androidx.compose.ui.node.emitLeaf(composer, "Text", Modifier, "@" + user.handle)
            androidx.compose.ui.node.emitLeaf(composer, "Text", Modifier, status)
            androidx.compose.ui.node.emitLeaf(composer, "Button", Modifier.clickable { onSend.invoke() }, null)
            androidx.compose.ui.node.emitLeaf(composer, "Button", Modifier.clickable { onInvite.invoke() }, null)
        }
    }
}
