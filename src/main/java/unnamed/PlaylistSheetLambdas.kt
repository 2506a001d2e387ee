package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Restart blocks, callbacks and small composable bodies of the playlist sheets in UiHelpers.kt
// (save to playlist, playlist picker, new playlist) that the first commit names but lacks. A
// restart block runs its composable again with the arguments it captured, the changed flags forced
// to re-run.

/** Restart block of UiHelpers.PlaylistActionButton (kind 3). */
class SheetRestartLambda(
    val label: String,
    val onClick: (String) -> Unit,
    val onBackdrop: () -> Unit,
    val onClose: () -> Unit,
    val expanded: Boolean,
    val changed: Int,
    val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        UiHelpers.PlaylistActionButton(
            label, onClick, onBackdrop, onClose, expanded, composer as ComposerImpl, Bits.updateChangedFlags(changed or 1),
        )
    }
}

/** Restart block of UiHelpers.EmptyPlaylistsPlaceholder (kind 4). */
class PlaceholderRestartLambda(val changed: Int, val kind: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        UiHelpers.EmptyPlaylistsPlaceholder(Bits.updateChangedFlags(changed or 1), composer as ComposerImpl)
    }
}

/**
 * Kind 0 is the content of UiHelpers.SelectableItem's card: the playlist's title, marked when
 * selected and dimmed when disabled. Kind 2 restarts UiHelpers.PlaylistItem, kind 4
 * UiHelpers.SelectableItem.
 */
class PlaylistItemLambda private constructor(
    val kind: Byte,
    val playlist: PlaylistEntry,
    val first: Boolean,
    val second: Boolean,
    val callback: Any?,
    val colors: s81?,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    constructor(isSelected: Boolean, enabled: Boolean, playlist: PlaylistEntry, colors: s81) :
        this(0, playlist, isSelected, enabled, null, colors, 0)

    constructor(playlist: PlaylistEntry, isMultiSelect: Boolean, isSelected: Boolean, onSelectionChange: Function2<*, *, *>, changed: Int, kind: Byte) :
        this(kind, playlist, isMultiSelect, isSelected, onSelectionChange, null, changed)

    constructor(playlist: PlaylistEntry, isSelected: Boolean, enabled: Boolean, onClick: () -> Unit, changed: Int, kind: Byte) :
        this(kind, playlist, isSelected, enabled, onClick, null, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as ComposerImpl
        when (kind.toInt()) {
            2 -> UiHelpers.PlaylistItem(
                playlist, first, second, callback as Function2<*, *, *>, composer, Bits.updateChangedFlags(changed or 1),
            )
            4 -> UiHelpers.SelectableItem(
                playlist, first, second, callback as () -> Unit, composer, Bits.updateChangedFlags(changed or 1),
            )
            else -> {
                val flags = changedArg as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val colors = colors!!
                    val isSelected = first
                    val enabled = second
                    val textColor = if (enabled) colors.text else h81.b(0.5f, colors.text)
                    emitNode(composer, "Row", PaddingModifiers.padding(EmptyModifier.INSTANCE, 14.0f, 12.0f), null) {
                        sheetText(composer, playlist.title, textColor)
                        if (isSelected) {
                            IconKt.icon(ImageVector("Rounded.Check"), "Выбран", SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f), colors.accent, composer, 432, 0)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/** Restart block of UiHelpers.SaveToPlaylistDialog. */
class SaveSheetRestartLambda(
    val dialogTitle: String?,
    val trackName: String,
    val playlists: List<PlaylistEntry>,
    val onDismiss: () -> Unit,
    val initialSelectedIds: Set<String>?,
    val dialogSubtitle: String?,
    val confirmButtonLabel: String?,
    val confirmButtonTestTag: String?,
    val createPlaylistTestTag: String?,
    val onConfirm: Function2<*, *, *>?,
    val onCreatePlaylist: Function1<*, *>?,
    val onCreatePlaylistSubmit: Function1<*, *>?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        UiHelpers.SaveToPlaylistDialog(
            dialogTitle, trackName, playlists, onDismiss, initialSelectedIds, dialogSubtitle, confirmButtonLabel,
            confirmButtonTestTag, createPlaylistTestTag, onConfirm, onCreatePlaylist, onCreatePlaylistSubmit,
            composer as ComposerImpl, Bits.updateChangedFlags(changed or 1), defaults,
        )
    }
}

/** A playlist row's click (kind 0): hands the playlist and whether it was selected to onSelectionChange. */
class ItemClickLambda(val onSelectionChange: Function2<*, *, *>, val playlist: PlaylistEntry, val isSelected: Boolean, val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelectionChange as Function2<Any?, Any?, Any?>).invoke(playlist, isSelected)
    }
}

/** The new-playlist sheet's create (kind 0): submits the typed name trimmed, then closes the sheet and clears the name. */
class CreateSubmitLambda(
    val onSubmit: Function1<*, *>,
    val nameState: MutableState<*>,
    val creatingState: MutableState<*>,
    val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val name = (nameState as androidx.compose.runtime.MutableState<Any?>).value as String
        (onSubmit as Function1<Any?, Any?>).invoke(name.trim())
        (creatingState as androidx.compose.runtime.MutableState<Any?>).value = false
        nameState.value = ""
    }
}

/** The save sheet's error (kind 6): a shown error is cleared after three seconds. */
class ErrorResetEffect(val errorState: MutableState<*>, val continuation: Any?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = errorState as androidx.compose.runtime.MutableState<Any?>
        if (state.value != null) {
            delay(3000)
            state.value = null
        }
    }
}

/**
 * Transition parts of the playlist sheets: kind 21 the message row's slide-in offset (from half its
 * height below), kind 24 the selection indicator's content transform (fade in together with fade
 * out).
 */
class TransitionLambda2(val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        21 -> (arg as Int) / 2
        else -> Pair(Transitions.fadeIn(null, 1), Transitions.fadeOut(null, 1))
    }
}

/** The selection indicator's content for a checked flag (kind 2): a check box that toggles on tap. */
class IndicatorContentLambda(val colors: s81, val onToggle: () -> Unit, val kind: Byte) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, checked: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        val isChecked = checked as Boolean
        IconKt.icon(
            ImageVector(if (isChecked) "Rounded.CheckCircle" else "Rounded.RadioButtonUnchecked"),
            if (isChecked) "Выбран" else "Не выбран",
            Clickables.clickable(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f), true, null, null, onToggle, 14),
            if (isChecked) colors.accent else colors.subtext,
            composer, 0, 0,
        )
    }
}

/** The message row's content (kind 1): the message in the secondary text colour. */
class MessageContentLambda(val colors: s81, val message: String?, val kind: Byte) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        sheetText(composerArg as Composer, message ?: "", colors.subtext)
    }
}

private fun sheetText(composer: Composer, text: String, color: Long) =
    TextComposable.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
