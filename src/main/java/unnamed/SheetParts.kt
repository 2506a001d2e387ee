package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.EmitNode
import androidx.compose.ui.window.Dialog
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.UserUploadedTrackDto

// Screens, sheets, dialogs and the values they are handed whose bodies the first commit lacks:
// only ContentLambda6's kinds that nothing builds (their restart blocks and button contents) and
// ComposeLambda3 kind 14 (ScreenViews.content) name them. Each is worked out from those calls: it shows what it is handed and wires the callbacks it
// can tell the use of; no line tells what the values hold, so they hold nothing.

/**
 * The model of the screen ScreenViews.screen shows (ContentLambda6 kinds 4 and 5). ViewModelAction
 * clears it (update with nulls) or reads a snapshot of its two values.
 */
class ScreenModel {
    private var first: Any? = null
    private var second: Any? = null

    fun update(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    fun snapshot(): Pair<Any?, Any?> = Pair(first, second)
}

/** The state ScreenViews shows (ComposeLambda3 kind 14 reads it from a state). */
class ScreenState

/** The state of DialogParts' picker sheet. */
class PickerState

/** The state of the family screen's invite sheet. */
class FamilyScreenState

/** The notice NoticeDialogs shows. */
class NoticeData

/** The Android context a sheet or ContentLambda6 kind 10's work is given. */
class UiContext(@JvmField val context: android.content.Context)

/** Where ContentLambda6 kind 10's work hands its result. */
class ResultSink

/** A state a ContentLambda6 constructor (which nothing calls) captures. */
class CapturedState

/** A composable label content, as the lowered code passes it (a composable lambda of no parameters). */
@Suppress("UNCHECKED_CAST")
private fun label(content: @Composable () -> Unit): Function2<androidx.compose.runtime.Composer, Int, Unit> =
    content as (androidx.compose.runtime.Composer, Int) -> Unit

/** A button's row content (its RowScope not used). */
private fun rowLabel(content: @Composable () -> Unit): Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> =
    object : Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
            label(content).invoke(composer, changed)
    }

object ScreenViews {
    /** The screen of a model in its state (kind 5): both are kept on its node; what its two callbacks do is not told. */
    @JvmStatic
    @Composable
    fun screen(model: ScreenModel, state: ScreenState, onFirst: () -> Unit, onSecond: () -> Unit) {
        Column(Modifier.layoutElement("screen", model, state)) {}
    }

    /** The content of a screen state over its artwork (ComposeLambda3 kind 14): a node keeping the state and the artwork's url. */
    @JvmStatic
    @Composable
    fun content(state: ScreenState, artworkUrl: String?) {
        Column(Modifier.layoutElement("content", state, artworkUrl)) {}
    }
}

object DialogParts {
    /** The confirm button's label (kind 0), in the words the app's other confirm button uses. */
    @JvmField val CONFIRM_LABEL: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> = rowLabel { Text("Подтвердить") }

    /** The picker sheet (kind 6): a dialog of the picker's state, dismissed by onDismiss; what its other callbacks are given is not told. */
    @JvmStatic
    @Composable
    fun pickerSheet(state: PickerState, onDismiss: () -> Unit, onConfirm: () -> Unit, onPick: (Any?) -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Column(Modifier.layoutElement("picker", state)) {}
        }
    }
}

object ListScreens {
    /** A sheet of items (kind 12): each item's row hands it to onSelect; dismissed by onDismiss. */
    @JvmStatic
    @Composable
    fun listSheet(items: List<*>, onDismiss: () -> Unit, onSecond: () -> Unit, onSelect: (Any?) -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Column {
                for (item in items) Text(item.toString(), Modifier.clickable { onSelect(item) })
            }
        }
    }

    /** A sheet with one text field (kind 16) showing the text and handing each change to onValueChange; dismissed by onDismiss. */
    @JvmStatic
    @Composable
    fun inputSheet(text: String, context: UiContext, onDismiss: () -> Unit, onValueChange: (String) -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            OutlinedTextField(text, onValueChange)
        }
    }
}

object FamilyViews {
    /** The family invite sheet (kind 15): a dialog of the family's state, dismissed by onDismiss; what onInvite is given is not told. */
    @JvmStatic
    @Composable
    fun inviteSheet(state: FamilyScreenState, context: UiContext, onDismiss: () -> Unit, onInvite: (Any?) -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Column(Modifier.layoutElement("invite", state)) {}
        }
    }
}

object NoticeDialogs {
    /** A notice dialog (kind 17): its text; a tap on it runs onConfirm, dismissing runs onDismiss. */
    @JvmStatic
    @Composable
    fun show(notice: NoticeData, text: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Text(text, Modifier.layoutElement("notice", notice).clickable(onClick = onConfirm))
        }
    }
}

object UploadViews {
    /** A file pick button of the upload form (kind 18): its icon and label; a tap opens the picker. */
    @JvmStatic
    @Composable
    fun pickerButton(label: String, icon: VectorIcon, onClick: () -> Unit) {
        TextButton(onClick = onClick, modifier = Modifier.layoutElement("icon", icon)) { Text(label) }
    }

    /** The editor of an uploaded track (kind 19): its title and artist, dismissed by onDismiss; what it saves through the api is not told. */
    @JvmStatic
    @Composable
    fun trackEditor(track: UserUploadedTrackDto, api: BackendApi, onDismiss: () -> Unit, onSaved: () -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Column {
                Text(track.title)
                Text(track.artistName)
            }
        }
    }
}

object IconContents {
    /** The family member row's action icon (kind 14); its vector is not given. */
    @JvmField val MEMBER_ACTION_ICON: Function2<androidx.compose.runtime.Composer, Int, Unit> = label { EmitNode("Icon", Modifier) }
}

/** The label of ContentLambda6 kind 4's button: its name gives no words, so it shows none. */
object SheetLabels {
    @JvmField val ACTION_LABEL: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> = rowLabel {}
}

/**
 * The click actions ContentLambda6's buttons remember, by kind: 7 (the confirm button of kind 0)
 * runs the action it is handed; 10 (kind 4's button on a screen model) has no body in the first
 * commit.
 */
class ActionLambdas(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind.toInt()) {
        7 -> (first as () -> Any?).invoke()
        else -> throw IllegalStateException("No body for kind $kind")
    }
}

/** ContentLambda6 kind 3's placement callback (kind 6): the coordinates it is given go into the state. */
class LayoutLambdas(@JvmField val state: androidx.compose.runtime.MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        state.value = coordinates
    }
}

/** ContentLambda6 kind 3's overlay callback (kind 20): what the state holds now. */
class CallbackLambdas(@JvmField val state: androidx.compose.runtime.State<Any?>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** The upload form's pick actions: kind 6 opens the picker for an audio file, 7 for an image (the cover). */
class PickerLambdas(@JvmField val launcher: e24, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() = launcher.b0(if (kind.toInt() == 6) "audio/*" else "image/*")
}

/**
 * The work ContentLambda6 kind 10 launches with the flag, context, item scope, sink and state it
 * captures (kind 2): the first commit does not hold its body.
 */
class ResultCoroutine(
    @JvmField val flag: Boolean,
    @JvmField val context: UiContext,
    @JvmField val scope: ItemScope,
    @JvmField val sink: ResultSink,
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = throw IllegalStateException("No body for kind $kind")
}
