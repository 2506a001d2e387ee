package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.launch

/*
 * The root screen's dialogs whose bodies the first commit does not hold (MainScreenContent calls
 * them under the holder names ActionIcons.show, AppHelpers.PlanSelector, SharedUiUtils.drawInviteLoader
 * and EqualizerScreensKt.showConfirmation); each is worked out from its call and the callbacks it is
 * handed, and shows what it is handed with a button for each callback.
 */

/** Shows [body] in the composition of [composer] (a lowered composable's call). */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Any?, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer as Composer, 0)

/** The dialog MainScreenContent shows while its flag is set: closing it runs [onClose]. */
fun closableDialog(onClose: Function0<*>, composer: Any?) = composeIn(composer) {
    Dialog(onDismissRequest = { onClose.invoke() }) { TextButton(onClick = { onClose.invoke() }) { Text("Закрыть") } }
}

/**
 * The pending provider's offer: its name and description; confirming hands its id to [onSelect],
 * the search button opens the user search ([onSearch]), closing runs [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
fun providerDialog(
    id: String, name: String, description: String, onDismiss: Function0<*>, onSearch: Function0<*>, onSelect: Function1<*, *>, composer: Any?,
) = composeIn(composer) {
    Dialog(onDismissRequest = { onDismiss.invoke() }) {
        Column {
            Text(name)
            Text(description)
            TextButton(onClick = { (onSelect as (Any?) -> Any?).invoke(id) }) { Text("Подтвердить") }
            TextButton(onClick = { onSearch.invoke() }) { Text("Поиск пользователей") }
            TextButton(onClick = { onDismiss.invoke() }) { Text("Закрыть") }
        }
    }
}

/**
 * A listen-together invite: its host and what is played; accepting tells the server, joins the session by the
 * invite's code (as the join sheet does, StreamActionCoroutine kind 8), starts the controller on it as a member (as the
 * joined session's MultiCaseLambda kind 1 does) and hands the joined session's id to [onJoin] (which opens the session),
 * declining tells the server and runs [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
fun inviteDialog(
    invite: PlaylistUpdate, repo: SocialRepository, api: music.aoi.shared.api.BackendApi, controller: ListenTogetherController, onDismiss: Function0<*>, onJoin: Function1<*, *>, composer: Any?,
) = composeIn(composer) {
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf<String?>(null) }
    Dialog(onDismissRequest = { onDismiss.invoke() }) {
        Column {
            Text(invite.hostName)
            Text(invite.contextTitle)
            error.value?.let { Text(it) }
            TextButton(onClick = {
                scope.launch {
                    error.value = null
                    if (repo.acceptInvite(invite.inviteId).isSuccess) {
                        runCatching { api.listenTogetherJoin(invite.sessionCode) }.onSuccess {
                            controller.start(it.session.sessionId, api.listenTogetherWsUrl(it.session.sessionId), false)
                            (onJoin as (Any?) -> Any?).invoke(it.session.sessionId)
                        }.onFailure { error.value = "Не удалось присоединиться к сессии" }
                    } else error.value = "Не удалось принять приглашение"
                }
            }) { Text("Принять") }
            TextButton(onClick = { scope.launch { repo.declineInvite(invite.inviteId); onDismiss.invoke() } }) { Text("Отклонить") }
        }
    }
}

/**
 * A family invite (the root's unrouted family invite: its id, the owner's name and handle): accepting
 * (LoadStateRunner variant 0) or declining (variant 1) tells the server through the store while both
 * buttons wait; the accepted invite's message goes to [onMessage], a refusal's too (the dialog stays);
 * once handled, [onAccepted] runs and [onDeclined] closes the dialog.
 */
fun familyInviteDialog(
    inviteId: String, ownerName: String, ownerHandle: String, store: LibraryStore, onDeclined: Function0<*>, onMessage: Function1<*, *>,
    onAccepted: Function0<*>, composer: Any?,
) = composeIn(composer) {
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    fun answer(variant: Int) {
        loading.value = true
        scope.launch { LoadStateRunner(variant, store, inviteId, { onAccepted.invoke() }, { onDeclined.invoke() }, onMessage as (Any?) -> Unit, loading).run() }
    }
    Dialog(onDismissRequest = { onDeclined.invoke() }) {
        Column {
            Text(ownerName)
            if (ownerHandle.isNotBlank()) Text(ownerHandle)
            TextButton(onClick = { answer(0) }, enabled = !loading.value) { Text("Принять") }
            TextButton(onClick = { answer(1) }, enabled = !loading.value) { Text("Отклонить") }
        }
    }
}
