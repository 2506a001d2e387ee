package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import music.aoi.shared.api.AuthSessionDto
import music.aoi.shared.api.BackendApi

// Lambdas and composables of the home part's other screens whose bodies the first commit lacks,
// each worked out from the one case that builds or calls it: the import preview's search field and
// result row (ScreenContentLambda kinds 2 and 3), CardListContent's rows, ActionButtonsContent's
// field buttons and list items, AppActionCoroutine2's push unregistration.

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

/** A playlist row's tap (kind 0; AlbumItemsRenderer's row and card taps, kinds 1 and 2, which it called EntryClickHandler): the row's callback with its playlist. */
class ItemLongPressHandler(@JvmField val callback: Function1<Any?, Any?>, @JvmField val entry: PlaylistEntry, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        callback.invoke(entry)
    }
}

/**
 * One signed-in device in the sessions list (kind 1, the panel's content; CardListContent's session
 * rows): its label, and a delete button (showing its icon's name) that revokes it as AppTaskLambda
 * case 27 (left out) does: the backend call, then, once the call went through, the list without it.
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
                    if (runCatching { api.revokeSession(session.id) }.isSuccess) {
                        @Suppress("UNCHECKED_CAST")
                        sessions.value = (sessions.value as List<AuthSessionDto>).filter { it.id != session.id }
                    }
                }
            }
            emitNode(c, "Button", revoke, null) { emitLeaf(c, "Icon", null, DeleteIcons.delete().name) }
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
 * A friend row (CardListContent kind 0): the friend's name (the user's note for them, when given; a tap runs onClick), the note field
 * (the friend's local name; each change goes to onNoteChange) and a delete button (onRemove).
 */
object FriendRows {
    @JvmStatic fun renderFriendRow(
        friend: FriendDto, onClick: Function0<*>, onRemove: Function0<*>, onNoteChange: Function1<Any?, Any?>,
        composer: Composer, changed: Int,
    ) = emitNode(composer, "Row", null, null) {
        emitLeaf(composer, "Text", androidx.compose.ui.Modifier.clickable { onClick.invoke() }, friend.localDisplayName ?: friend.displayName)
        val note = friend.localDisplayName ?: ""
        emitLeaf(composer, "Field", androidx.compose.ui.Modifier then androidx.compose.material3.TextFieldElement(note, false) { onNoteChange.invoke(it) }, note)
        emitNode(composer, "Button", androidx.compose.ui.Modifier.layoutElement("icon", DeleteIcons.delete()).clickable { onRemove.invoke() }, null) { emitLeaf(composer, "Icon", null, DeleteIcons.delete().name) }
    }
}

/**
 * ActionButtonsContent's field and panel contents over its state: kinds 6 and 17 the trailing
 * button of a text field holding the state's text (shown while there is text; a tap clears it),
 * kind 10 the panel's text (the state's value).
 */
class SubmitCallback(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        when (kind.toInt()) {
            6, 17 -> if (!(state.value as String?).isNullOrEmpty()) {
                val clear = androidx.compose.ui.Modifier.layoutElement("icon", VectorUtils.getIconClear()).clickable { state.value = "" }
                emitNode(c, "Button", clear, null) {}
            }
            10 -> emitLeaf(c, "Text", null, state.value?.toString())
            else -> throw IllegalStateException("No body for kind $kind")
        }
        return Unit
    }
}

/** Under this holder's name: a list item of ActionButtonsContent kinds 14 and 15 (a tap runs onClick; selected is kept on the node). */
object CoroutineRunner {
    @JvmStatic fun actionItem(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier?, onClick: Function0<*>, selected: Boolean) =
        emitNode(composer, "Button", (modifier ?: androidx.compose.ui.Modifier).layoutElement("selected", selected).clickable { onClick.invoke() }, null) {}

    // Worked out from SuspendingResult (its continuation: a value and a time): the value's result,
    // awaited at most that many milliseconds (null when the time runs out).
    @JvmStatic suspend fun await(deferred: Any?, timeoutMs: Long): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeoutMs) { (deferred as kotlinx.coroutines.Deferred<*>).await() }

    // Worked out from TaskInvoker (its restart) and GradientPlaceholder, which hands the same arguments to
    // drawPlaceholder: the lyrics card of a size and corner radius, its artwork bitmap, colours and appear
    // animation kept on the node.
    @JvmStatic fun render(animation: ListenerSet?, modifier: Modifier2?, palette: ColorPalette?, colors: LyricsColors?, bitmap: BitmapResult?,
            width: Int, height: Int, cornerRadius: Int, composer: Composer, changed: Int) {
        val c = xm2.of(composer).startRestartGroup(0x6c1d2e47)
        emitNode(c, "Box", (modifier ?: androidx.compose.ui.Modifier).layoutElement("card", width, height, cornerRadius, animation, palette, colors), null) {
            if (bitmap != null) emitLeaf(c, "Image", androidx.compose.ui.Modifier.layoutElement("bitmap", bitmap), null)
        }
        c.endRestartGroup()?.block = TaskInvoker(animation, modifier, palette, colors, bitmap, width, height, cornerRadius, changed)
    }

    // Worked out from OffsetLabelContent: kind 0 restarts it, kind 1 draws an offset's label; no offset is given, so it labels 0.
    @JvmStatic fun offsetLabel(emphasized: Boolean, composer: Composer, changed: Int) {
        val c = xm2.of(composer).startRestartGroup(0x4f2e7a13)
        OffsetLabelContent(0, emphasized).invoke(c, changed)
        c.endRestartGroup()?.block = OffsetLabelContent(emphasized, changed)
    }
}

/**
 * Takes this device's push id off the backend (AppActionCoroutine2 kind 0, on sign-out), as
 * AoiMediaUtils.unregisterPushToken (left out) does: the id is forgotten at once, the request runs
 * in the background. (No push service here to unregister from.)
 */
object PushRegistration {
    @JvmStatic fun unregisterPushToken(api: BackendApi) {
        val token = com.talvador.music.push.AoiFirebaseMessagingService.registrationId
        if (token != null) {
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { runCatching { api.unregisterDeviceFid(token) } }
        }
        com.talvador.music.push.AoiFirebaseMessagingService.registrationId = null
    }
}

/**
 * The placeholder (bodyLarge) and leading icon (bodyMedium) of ActionButtonsContent kind 9's text
 * field (no caller builds that kind); what they showed is not in the first commit, so they add
 * nothing. (Under their own holder: the code's LyricsUiHelpers is a file facade with no fields.)
 */
object ActionButtonSlots {
    @JvmField val bodyLarge: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
    @JvmField val bodyMedium = rb1(false, 1546835282, { _: Any?, _: Any? -> Unit })
}

/**
 * The friend request card's accept button label (ScreenContentLambda2 kind 4, the filled button;
 * the outlined one is ActionButtonsContent kind 11, "Отклонить").
 */
object ButtonContents {
    @JvmField val PLAY: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ -> emitLeaf(composer as Composer, "Text", null, "Принять") }
}

/** A remembered callback with nothing captured (kind 7, the album header's second action): it does nothing. */
class ConstantLambda(@JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() = Unit
}

/** ScreenContentLambda2 kind 5's menu items (kinds 2 and 3): the menu's state goes to false and the item's own state to true. */
class StateSwapLambda(@JvmField val menu: MutableState<Any?>, @JvmField val target: MutableState<Any?>, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        menu.value = false
        target.value = true
    }
}

/** ScreenContentLambda2 kind 14's playlist section actions: play (kind 0) and shuffle (kind 1), handed to its SwitchingLambda (kind 7, which reads the shuffle flag). */
class SwitchingCallbackLambda(@JvmField val actions: SwitchingLambda, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        actions.invoke(kind.toInt() == 1)
    }
}
