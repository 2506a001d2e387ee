package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.AuthSessionDto
import music.aoi.shared.api.BackendApi

// Lambdas of the home part's other screens whose bodies the first commit lacks, each worked out
// from the one case that builds it: the import preview's search field and result row
// (ScreenContentLambda kinds 2 and 3) and CardListContent's playlist and session rows.

/**
 * The search field's decoration (kind 9): the hint (the text the field's case is given) while the
 * field is empty, then the field itself.
 */
class FieldContentLambda(
    @JvmField val value: fd7,
    @JvmField val colors: s81,
    @JvmField val hint: String?,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        if (value.text.text.isEmpty()) emitLeaf(composer as Composer, "Text", null, hint)
        (innerTextField as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        return Unit
    }
}

/** The result row's artwork overlay (kind 10): one button over the artwork running the row's action, enabled as the row is. */
class OverlayContentLambda(
    @JvmField val action: Function0<*>,
    @JvmField val enabled: Boolean,
    @JvmField val colors: s81,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emitNode(composer as Composer, "Button", androidx.compose.ui.Modifier.clickable(enabled = enabled) { action.invoke() }, null) {}
        return Unit
    }
}

/** A playlist row's tap (kind 0): the row's callback with its playlist. */
class ItemLongPressHandler(@JvmField val callback: Function1<Any?, Any?>, @JvmField val entry: PlaylistEntry, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        callback.invoke(entry)
    }
}

/**
 * One signed-in device in the sessions list (kind 1, the panel's content): its label, and a delete
 * button that revokes it as AppTaskLambda case 27 (left out) does: the backend call, then the list
 * without it whether or not the call went through.
 */
class AuthSessionContent(
    @JvmField val session: AuthSessionDto,
    @JvmField val scope: CoroutineScope,
    @JvmField val api: BackendApi,
    @JvmField val sessions: ValueState<Any?>,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(panelScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        emitNode(c, "Row", null, null) {
            emitLeaf(c, "Text", null, session.deviceLabel ?: session.deviceModel ?: session.id)
            val revoke = androidx.compose.ui.Modifier.layoutElement("icon", DeleteIcons.delete()).clickable {
                scope.launch {
                    runCatching { api.revokeSession(session.id) }
                    @Suppress("UNCHECKED_CAST")
                    sessions.value = (sessions.value as List<AuthSessionDto>).filter { it.id != session.id }
                }
            }
            emitNode(c, "Button", revoke, null) {}
        }
        return Unit
    }
}

/**
 * The playlist screen ScreenContentLambda variant 1 restarts (its body and callers are not in the
 * first commit): its text, and a back button running the first callback. What the other three
 * callbacks and the flag are for is not told; they are not wired.
 */
object PlaylistScreens {
    @JvmStatic fun PlaylistScreen(
        text: String?, library: LibraryStore, api: BackendApi, offline: OfflineStore, flag: Boolean, onBack: Function0<Unit>,
        onOpen: Function1<*, *>, onSecond: Function0<*>, onThird: Function0<*>, composer: Composer, changed: Int,
    ) = emitNode(composer, "Column", null, null) {
        AppUiHelpers.BackButton(onBack, null, composer, 0)
        emitLeaf(composer, "Text", null, text)
    }
}

/** A playlist row (CardListContent kind 2): the playlist's title and track count; a tap runs onClick; selected is kept on the node. */
object PlaylistRows {
    @JvmStatic fun PlaylistRow(entry: PlaylistEntry, count: Int, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        emitNode(composer, "Row", androidx.compose.ui.Modifier.layoutElement("selected", selected).clickable { onClick.invoke() }, entry.title) {
            emitLeaf(composer, "Text", null, count.toString())
        }
}

/**
 * A friend row (CardListContent kind 0): the friend's name (a tap runs onClick), the note field
 * (the friend's local name; each change goes to onNoteChange) and a delete button (onRemove).
 */
object FriendRows {
    @JvmStatic fun renderFriendRow(
        friend: FriendDto, onClick: Function0<*>, onRemove: Function0<*>, onNoteChange: Function1<Any?, Any?>,
        composer: Composer, changed: Int,
    ) = emitNode(composer, "Row", null, null) {
        emitLeaf(composer, "Text", androidx.compose.ui.Modifier.clickable { onClick.invoke() }, friend.displayName)
        val note = friend.localDisplayName ?: ""
        emitLeaf(composer, "Field", androidx.compose.ui.Modifier then androidx.compose.material3.TextFieldElement(note, false) { onNoteChange.invoke(it) }, note)
        emitNode(composer, "Button", androidx.compose.ui.Modifier.layoutElement("icon", DeleteIcons.delete()).clickable { onRemove.invoke() }, null) {}
    }
}
