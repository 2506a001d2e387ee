package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitNode
import androidx.datastore.preferences.core.edit
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import music.aoi.shared.api.BackendApi
import music.aoi.shared.settings.CustomBackgroundUploadKt
import music.aoi.shared.settings.CustomBackgroundUploadOutcome
import music.aoi.shared.settings.CustomBackgroundUploadPolicy

// The custom background panel's actions (ComposeScreenContent) and the appearance list's lost items
// (SessionPanelInitializer, ComposeScreenLambda), written from their names, captures and callers.

/** The key the activity's result registry answers the background's image picker under (the page takes the answer). */
const val BACKGROUND_PICK_KEY = "custom_background_pick"

/** The message when a picked or stored image can't be read (the first commit's words for it). */
private const val UNREADABLE = "Не получилось обработать картинку. Попробуй другую."

/** The panel's choose button: unless busy, opens the document picker for an image from the navigator's activity. */
class PrimaryClickAction(private val selected: Boolean, private val enabled: Boolean, private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        if (selected || enabled) return
        val host = navigator.activity as EventSourceHolder
        val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        host.startActivityForResult(pick, host.resultRegistry.requestCodeFor(BACKGROUND_PICK_KEY))
    }
}

/** The panel's reset: unless busy, drops the background (on the device and its uploaded copy) and syncs the settings. */
class SecondaryClickAction(
    private val enabled: Boolean, private val selected: Boolean, private val scope: CoroutineScope,
    private val session: AuthSessionManager, private val api: BackendApi, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (enabled || selected) return
        scope.launch {
            session.clearBackground()
            session.dataStore.edit { it.remove(PreferenceKeys.customBackgroundRemoteUrl) }
            runCatching { session.syncSettingsToBackend(api) }
        }
    }
}

/** The panel's rotate button: unless busy, turns the stored image by 90° ([progress] meanwhile), then uploads it again. */
class ReadyCallback(
    private val enabled: Boolean, private val selected: Boolean, private val scope: CoroutineScope, private val progress: wm4<Any?>,
    private val ready: wm4<Any?>, private val message: wm4<Any?>, private val session: AuthSessionManager, private val api: BackendApi,
) : () -> Unit {
    override fun invoke() {
        if (enabled || selected) return
        scope.launch {
            progress.value = true
            message.value = null
            val path = session.dataStore.data.first()[PreferenceKeys.customBackgroundUri]?.removePrefix("file://")
            val image = path?.let { BitmapFactory.decodeFile(it) }
            if (image == null) message.value = UNREADABLE
            else {
                val out = File(File(path).parentFile, "${UUID.randomUUID()}.jpg")
                Bitmap.createBitmap(image, 0, 0, image.width, image.height, Matrix().apply { postRotate(90f) }, true)
                    .let { rotated -> out.outputStream().use { rotated.compress(Bitmap.CompressFormat.JPEG, 92, it) } }
                File(path).delete()
                session.dataStore.edit { it[PreferenceKeys.customBackgroundUri] = "file://${out.absolutePath}" }
            }
            progress.value = false
            if (image != null) uploadShown(session, api, ready, message)
        }
    }
}

/** Uploads the stored background to the backend, [ready] set meanwhile; the outcome's message shows in [message]. */
internal suspend fun uploadShown(session: AuthSessionManager, api: BackendApi, ready: wm4<Any?>, message: wm4<Any?>) {
    ready.value = true
    try {
        message.value = CustomBackgroundUploadKt.userMessage(session.uploadBackground(api))
    } finally {
        ready.value = false
    }
}

/** A picked image becomes the background: kept on the device (saveCustomBackground), then uploaded; [loading] while it is read. */
internal suspend fun applyPickedBackground(session: AuthSessionManager, api: BackendApi, uri: Uri, loading: wm4<Any?>, ready: wm4<Any?>, message: wm4<Any?>) {
    loading.value = true
    message.value = null
    val saved = try { session.saveCustomBackground(uri) } finally { loading.value = false }
    if (saved == null) message.value = UNREADABLE else uploadShown(session, api, ready, message)
}

/**
 * Sends the stored background image to the backend (profile/me/background) and keeps the address it
 * answers (custom_background_remote_url): Skipped without an image, TooLarge over the policy's size,
 * Timeout after the policy's wait, Failed on any other error.
 */
internal suspend fun AuthSessionManager.uploadBackground(api: BackendApi): CustomBackgroundUploadOutcome {
    val file = dataStore.data.first()[PreferenceKeys.customBackgroundUri]?.removePrefix("file://")?.let(::File)
    if (file == null || !file.isFile) return CustomBackgroundUploadOutcome.Skipped
    val bytes = file.readBytes()
    if (bytes.size > CustomBackgroundUploadPolicy.MAX_UPLOAD_BYTES) return CustomBackgroundUploadOutcome.TooLarge
    return try {
        val url = withTimeout(CustomBackgroundUploadPolicy.TIMEOUT_MS) { api.uploadBackground(bytes, file.name, "image/jpeg") }.url
        dataStore.edit { it[PreferenceKeys.customBackgroundRemoteUrl] = url }
        CustomBackgroundUploadOutcome.Success
    } catch (e: TimeoutCancellationException) {
        CustomBackgroundUploadOutcome.Timeout
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        CustomBackgroundUploadOutcome.Failed
    }
}

/** A first-commit list builder's content (SessionPanelInitializer), its items laid into the page's list in order. */
internal fun listBuilderItems(content: (Any?) -> Any?): (Any?) -> Any? = { list ->
    ListBuilder(content).slots.intervals.forEach { (it[2] as ItemEntry).run { (list as hh3).Y(it[1] as Int, key, type, item) } }
}

/** ComposeScreenLambda kind 0's modifier block over the content colour: the modifier made clickable, running the action while the flag is off. */
class ModifierLambda(@Suppress("unused") private val color: Long, private val action: Function0<*>, private val flag: Boolean) : (Any?) -> Any? {
    override fun invoke(modifier: Any?): Any? = (modifier as Modifier).clickable(enabled = !flag) { action.invoke() }
}

/** A plain box running [action] when tapped while [flag] is off (the lost bodies PlaylistComposablesKt names). */
fun plainActionBody(composer: Composer, modifier: Modifier?, action: Function0<*>, flag: Boolean) = showRoute(composer) {
    EmitNode("Box", (modifier ?: Modifier).clickable(enabled = !flag) { action.invoke() })
}

/**
 * The appearance list's glass style item (MemberRoleContent kind 0, after the palette; the first commit
 * lacks its body): what it offers is not told, so it shows the surfaces' style it is handed.
 */
class MemberRoleContent(
    locked: Boolean, signedOut: Boolean, onOpen: Function0<*>, private val role: MemberRole, scope: CoroutineScope, session: AuthSessionManager,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = showRoute(composer) { Text(role.name) }
}

/**
 * The appearance list's last item (CompactAuthContent kind 0; the first commit lacks its body): what
 * it shows is not told, so it shows the session's one appearance value no other item shows, the
 * surface texture (ui_texture).
 */
class CompactAuthContent(
    locked: Boolean, signedOut: Boolean, onOpen: Function0<*>, private val session: AuthSessionManager, scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = showRoute(composer) {
        Text(session.colorAccentColor.collectAsState(null).value.orEmpty())
    }
}
