package unnamed

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

// The settings cards' content of AppHelpers2 (the first commit has their calls, not their bodies):
// each composes its texts and buttons into the card from what it was given, through the lowered
// calls the rest of AppHelpers2 makes.

private fun label(composer: Composer, text: String?) {
    if (text != null) emitLeaf(composer, "Text", null, text)
}

private fun action(composer: Composer, text: String, enabled: Boolean = true, onClick: () -> Unit) =
    emitNode(composer, "Button", Modifier.clickable(enabled = enabled, onClick = onClick), null) {
        emitLeaf(composer, "Text", null, text)
    }

private fun column(composer: Composer, content: () -> Unit) = emitNode(composer, "Column", null, null, content)

private fun row(composer: Composer, content: () -> Unit) = emitNode(composer, "Row", null, null, content)

/** Runs [content] in a group of its own, so what is shown only sometimes keeps its own slots. */
private fun optional(composer: Composer, key: Int, shown: Boolean, content: () -> Unit) {
    composer.startReplaceGroup(key)
    if (shown) content()
    composer.endReplaceGroup()
}

/** ThemeDialog's card: the current theme, a button to pick another and one to customize it. */
class ThemeCardContent(
    val mode: ThemeMode,
    val onSelect: () -> Unit,
    val onCustomize: () -> Unit,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        column(c) {
            label(c, "Тема")
            label(c, when (mode) {
                ThemeMode.Auto -> "Системная"
                ThemeMode.Light -> "Светлая"
                ThemeMode.Dark -> "Тёмная"
            })
            row(c) {
                action(c, "Выбрать", onClick = onSelect)
                action(c, "Настроить", onClick = onCustomize)
            }
        }
    }
}

/** The lock cards: kind 4 (LockedContent) asks to sign in, kind 5 (LockBanner) asks for a plan. */
class ActionCardContent(val onClick: () -> Unit, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        column(c) {
            if (kind == 4) {
                label(c, "Требуется авторизация")
                action(c, "Войти", onClick = onClick)
            } else {
                label(c, "Требуется Aoi Plus и выше")
                action(c, "Тарифы", onClick = onClick)
            }
        }
    }
}

/** The account card: name and second line (tapping opens the account); expanded, its three actions. */
class AccountCardContent(
    val primaryText: String,
    val onClick: () -> Unit,
    val onEdit: () -> Unit,
    val expanded: Boolean,
    val onSwitch: () -> Unit,
    val secondaryText: String,
    val highlighted: Boolean,
    val onSignOut: () -> Unit,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        column(c) {
            emitNode(c, "Column", Modifier.clickable(onClick = onClick).layoutElement("highlighted", highlighted), null) {
                label(c, primaryText)
                label(c, secondaryText)
            }
            optional(c, 1, expanded) {
                action(c, "Изменить", onClick = onEdit)
                action(c, "Сменить аккаунт", onClick = onSwitch)
                action(c, "Выйти", onClick = onSignOut)
            }
        }
    }
}

/** ActionPairRow's card: a switch, and refresh and clear (refresh is off while busy). */
class ToggleCardContent(
    val checked: Boolean,
    val onToggle: () -> Unit,
    val busy: Boolean,
    val onRefresh: () -> Unit,
    val onClear: () -> Unit,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        column(c) {
            emitLeaf(c, "Switch", Modifier.layoutElement("checked", checked).clickable(onClick = onToggle), if (checked) "on" else "off")
            row(c) {
                action(c, "Обновить", enabled = !busy, onClick = onRefresh)
                action(c, "Очистить", onClick = onClear)
            }
        }
    }
}

/** ConfirmDialog's card: its three actions in order. */
class ActionsCardContent(
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onTertiary: () -> Unit,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        column(c) {
            action(c, "Да", onClick = onPrimary)
            action(c, "Нет", onClick = onSecondary)
            action(c, "Отмена", onClick = onTertiary)
        }
    }
}

/** LoginPrompt's banner: heading, text, and the button for the current case when there is one. */
class FeatureLockContent(
    val actionLabel: String?,
    val action: (() -> Unit)?,
    val needsLogin: Boolean,
    val heading: String,
    val text: String?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        column(c) {
            label(c, heading)
            label(c, text)
            optional(c, 2, actionLabel != null && action != null) {
                action(c, actionLabel!!, onClick = action!!)
            }
        }
    }
}

/** The settings dialog's confirm button: hides the dialog, then confirms. */
class DialogConfirmButton(
    val onConfirm: () -> Unit,
    val visible: MutableUiState,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        action(composer as Composer, "Да") {
            visible.value = false
            onConfirm()
        }
    }
}

/** The settings dialog's dismiss button: hides the dialog. */
class DialogDismissButton(val visible: MutableUiState, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        action(composer as Composer, "Отмена") { visible.value = false }
    }
}

/** The settings dialog's title and text. */
object DialogContents {
    @JvmField
    val title: Function2<Any?, Any?, Unit> = { composer, _ -> label(composer as Composer, "Подтверждение") }

    @JvmField
    val text: Function2<Any?, Any?, Unit> = { composer, _ -> label(composer as Composer, "Продолжить?") }

    /** AppHelpers2.confirmDialog's icon and title. */
    @JvmField
    val confirmIcon: Function2<Any?, Any?, Unit> = { composer, _ -> emitLeaf(composer as Composer, "Icon", null, "!") }

    @JvmField
    val confirmTitle: Function2<Any?, Any?, Unit> = { composer, _ -> label(composer as Composer, "Подтверждение") }
}

object CommonUi {
    /** AlertDialog with its confirm and dismiss buttons, title and text. */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?,
        title: Any?, text: Any?, properties: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Dialogs.basicAlert(
        onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, null, 0L, 0L, 0L, 0L,
        properties, composer, changed, 0, defaults,
    )
}

/** BoxWithConstraints' scope: the width the content may take, in dp. */
interface WidthScope {
    fun getMaxWidth(): Float
}

/**
 * BoxWithConstraints: a box whose content is given its scope. The stand-in tree does no layout, so
 * the width on offer is the screen's.
 */
object ScreenContainer {
    @JvmStatic
    fun render(modifier: Modifier?, contentAlignment: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val scope = object : WidthScope {
            override fun getMaxWidth(): Float = Resources.getSystem().configuration.screenWidthDp.toFloat()
        }
        @Suppress("UNCHECKED_CAST")
        emitNode(composer, "Box", modifier, null) { ContentCalls.invoke(content, scope, composer, 0) }
    }
}
