package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import music.aoi.shared.api.AppVersionDto
import music.aoi.shared.api.BackendApi

/*
 * The launch screen's pieces whose bodies the first commit does not hold (LaunchScreenContent names
 * them): its buttons' contents, the loading overlay, the login sheet and the update banner's
 * install and dismiss actions. Each is worked out from its caller and the files beside it.
 */

/** The sign-in buttons' contents (ComposableLambdaDispatcher's kinds 27 and 28 draw them the same way) and the loading overlay. */
object LaunchComposables {
    /** The primary button: sign in with Google (its icon and label). */
    @JvmField
    val PRIMARY_BUTTON_CONTENT: @Composable (Any?) -> Unit = { _ ->
        c03.a(AppUiUtils.googleIcon(), null, null, 0L, currentComposer, 0, 0)
        Text("Войти через Google")
    }

    /** The secondary button: the Telegram login sheet (its icon and label). */
    @JvmField
    val SECONDARY_BUTTON_CONTENT: @Composable (Any?) -> Unit = { _ ->
        c03.a(AppUiUtils.telegramIcon(), null, null, 0L, currentComposer, 0, 0)
        Text("Войти через Telegram")
    }

    /** Shown over the screen while a sign-in runs: a progress indicator. */
    @JvmField
    val LOADING_OVERLAY: @Composable (Any?) -> Unit = { _ ->
        DrawUtils.circularIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, currentComposer, 0, 63)
    }
}

/**
 * The launch screen's other buttons' contents: kind 2 the skip button (a guest session), kind 3 the
 * resume button shown with a connection issue (the stored session, offline).
 */
class ColorSchemeLambda(@Suppress("UNUSED_PARAMETER") colors: ColorScheme, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text(if (kind.toInt() == 2) "Пропустить" else "Офлайн-режим") }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

object LoginSheets {
    /**
     * The Telegram login sheet: its title, the sign-in button (onConfirm starts the bot link) and
     * the cancel button (onDismiss); once the session holds a profile, onClose closes it signed in.
     * The connection state and client id are the launch screen's own, which shows the connection text.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun loginSheet(
        onDismiss: Function0<*>, hasIssue: Boolean, restored: Boolean, connectionState: Function0<*>, clientId: String?,
        api: BackendApi, auth: AuthSessionManager, onConfirm: Function0<*>, onClose: Function0<*>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val profile = auth.profileFlow.collectAsState(null).value
            if (profile != null && auth.isSignedIn()) LaunchedEffect(profile) { onClose.invoke() }
            Dialog(onDismissRequest = { onDismiss.invoke() }) {
                Column {
                    Text("Войти через Telegram")
                    TextButton(onClick = { onConfirm.invoke() }) { Text("Войти") }
                    TextButton(onClick = { onDismiss.invoke() }) { Text("Отмена") }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Kind 21: the update banner's install (as the update screen's DeferredActionRunner kind 0 does it):
 * after a failed update whose file is kept, the install resumes; otherwise the download starts. A
 * started, not forced update is remembered as shown (dialogState holds its version).
 */
class UpdateInstallLambda(
    private val update: AppVersionDto,
    private val context: android.content.Context,
    private val downloadState: androidx.compose.runtime.State<*>,
    private val dialogState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        var started = true
        if (downloadState.value is UpdateFailedEvent && AppUpdater.hasInstallableUpdate(context, update.latest)) {
            AppUpdater.resumeInstall(context)
        } else {
            started = AppUpdater.startDownload(context, update.downloadUrl, update.latest, update.sha256)
        }
        if (started && !update.force) dialogState.value = update.latest
    }
}

/**
 * Kind 20: the banner dismissed; its version is remembered as shown and a failed update ends (the updater is Idle again),
 * as DispatchLambda4 kind 2 does on the update screen.
 */
class UpdateDismissLambda(private val update: AppVersionDto, private val dialogState: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
        dialogState.value = update.latest
        if (AppUpdater.updateState.value is UpdateFailedEvent) AppUpdater.updateState.value = Idle.INSTANCE
    }
}
