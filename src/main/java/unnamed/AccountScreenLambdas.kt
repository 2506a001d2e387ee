package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/** The disk copies of remote pictures, as AppUiUtils.AvatarImage looks them up (ArtworkBitmap's disk cache). */
object ImageDiskCache {
    /** A picture from the web (http or https), which the disk cache keeps. */
    @JvmStatic fun isSyncable(url: String): Boolean = url.startsWith("http://") || url.startsWith("https://")

    /** The path of the picture's copy in the disk cache, when one was kept. */
    @JvmStatic fun cachedPathFor(context: Context, url: String): String? =
        ArtworkBitmap.cacheFile(context, url).takeIf { it.exists() }?.absolutePath
}

/** The avatar box's content (kind 1; worked out from AvatarImage): the loaded picture, moved by the offsets and scaled, or the name's initials while none is loaded. */
class CoverImageLambda(
    private val bitmap: BitmapResult?,
    private val offsetX: Float,
    private val offsetY: Float,
    private val scale: Float,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val picture = bitmap
        if (picture != null) {
            c.startReplaceGroup(1)
            AppHelpers.bitmapImage(picture, name, Modifier.layoutElement("offset", offsetX, offsetY).layoutElement("scale", scale), c, 0)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(2)
            AppUiUtils.InitialsAvatar(name, c as UiComposer, 0)
            c.endReplaceGroup()
        }
        return Unit
    }
}

/** The account dialog's dismiss request (kind 22; worked out from AccountSection): handed on to the caller's callback unless the user's data is still loading. */
class ResetEffect(private val onDismiss: Function0<*>, private val loading: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() {
        if (loading.value != true) onDismiss.invoke()
    }
}

/**
 * The account dialog's content (kind 1; worked out from AccountSection, whose body the first commit
 * lacks): the user's name, email and id and the last error (in the error colour) as held in their
 * states, and the sign-in, sign-out, delete-account and import actions handed in, as buttons labelled with the words the first commit uses for them elsewhere.
 */
class CompositionBody(
    @Suppress("UNUSED_PARAMETER") colorScheme: Any?,
    private val onSignIn: Function0<*>,
    @Suppress("UNUSED_PARAMETER") isUserLoading: Any?,
    @Suppress("UNUSED_PARAMETER") authManager: Any?,
    private val lastError: MutableState<*>,
    private val errorColor: Long,
    @Suppress("UNUSED_PARAMETER") isLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") showSignedOutAccountSettings: Boolean,
    private val onSignOut: Function0<*>,
    private val onDeleteAccount: Function0<*>,
    private val firstName: MutableState<*>,
    private val userEmail: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") userAvatarUrl: Any?,
    private val userId: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") coroutineScope: Any?,
    @Suppress("UNUSED_PARAMETER") authSessionManager: Any?,
    @Suppress("UNUSED_PARAMETER") backendApi: Any?,
    @Suppress("UNUSED_PARAMETER") avatarUrl: String?,
    private val onImportData: Function0<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        emitNodeWith(c, "Column", Modifier) {
            androidx.compose.ui.node.emitLeaf(c, "Text", null, firstName.value?.toString() ?: "")
            androidx.compose.ui.node.emitLeaf(c, "Text", null, userEmail.value?.toString() ?: "")
            androidx.compose.ui.node.emitLeaf(c, "Text", null, userId.value?.toString() ?: "")
            androidx.compose.ui.node.emitLeaf(c, "Text", Modifier.layoutElement("color", errorColor), lastError.value?.toString() ?: "")
            androidx.compose.ui.node.emitLeaf(c, "Button", Modifier.clickable { onSignIn.invoke() }, "Войти")
            androidx.compose.ui.node.emitLeaf(c, "Button", Modifier.clickable { onSignOut.invoke() }, "Выйти")
            androidx.compose.ui.node.emitLeaf(c, "Button", Modifier.clickable { onDeleteAccount.invoke() }, "Удалить аккаунт")
            androidx.compose.ui.node.emitLeaf(c, "Button", Modifier.clickable { onImportData.invoke() }, "Импорт")
        }
        return Unit
    }
}

/**
 * The login screen's effect on the notification-permission flag (worked out from AppUpdateScreen,
 * requestNotificationPermission and HybridBotFallbackChecker, which hand the same states on): once
 * the flag is set, the Telegram login goes on as requestNotificationPermission's follow-up,
 * unless it is already under way.
 */
class AuthStateLambda(
    private val permissionAsked: MutableState<*>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") permissionLauncher: PermissionLauncher,
    private val loginUnderWay: MutableState<*>,
    private val scope: CoroutineScope,
    private val backendApi: BackendApi,
    private val waitingState: MutableState<*>,
    private val dialogState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val loginIdState: MutableState<*>,
    private val authState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        if (permissionAsked.value == true && loginUnderWay.value != true) {
            CoroutineLauncher.launch(
                scope, null, null,
                ImportTracksAction(
                    context, backendApi, scope, loginUnderWay as wm4<Any?>, waitingState as wm4<Any?>, dialogState as wm4<Any?>,
                    errorState as wm4<Any?>, loginIdState as wm4<Any?>, authState as wm4<Any?>, null,
                ) as Function2<*, *, *>,
                3,
            )
        }
        return Unit
    }
}

/**
 * The login screen's lifecycle effect (kind 10; worked out from the states HybridBotFallbackChecker
 * reads): while the Telegram link is asked for, coming back to the app ends the wait for the native
 * Telegram flow. The owner is the screen's lifecycle owner (the code's ErrorReporter); the observer
 * is taken off when the effect leaves.
 */
class ReportEffect(
    private val owner: Any?,
    private val linkRequested: MutableState<*>,
    private val nativePending: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, DisposableEffectResult> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): DisposableEffectResult {
        val lifecycle = (owner as? LifecycleOwner)?.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && linkRequested.value == true) (nativePending as MutableState<Any?>).value = false
        }
        lifecycle?.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycle?.removeObserver(observer)
            }
        }
    }
}

/** The screen's lifecycle owner as a composition local, under the code's names (ErrorReporter); the stand-in host provides none. */
object PlatformContextKey {
    @JvmField val KEY = androidx.compose.runtime.staticCompositionLocalOf<ErrorReporter?> { null }
}
