package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.ui.layoutElement
import androidx.compose.runtime.MutableFloatState
import com.talvador.music.push.AoiFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi

/** What the image picker offers: images only (its MIME filter). */
enum class MediaFilter(@JvmField val mimeType: String) { ImagesOnly("image/*") }

/** A picker of one document of the filter's type (ActivityResultContracts.GetContent); a launch that cannot start reports its message. */
class ImagePicker(
    private val launcher: androidx.activity.compose.ManagedActivityResultLauncher<String, android.net.Uri?>,
    private val filter: MediaFilter,
    private val onFailed: Function1<*, *>,
) {
    @Suppress("UNCHECKED_CAST")
    fun launch() {
        try { launcher.launch(filter.mimeType) } catch (e: RuntimeException) { (onFailed as (Any?) -> Any?).invoke(e.message) }
    }
}

/** The app's helpers under this holder's name. */
object PlaylistItemMapper {
    /** Compose's Modifier.offset(x, y) with its mask (1: x defaulted to 0), kept on the chain (the lyrics appearance's captions). */
    @JvmStatic fun offset(modifier: Modifier2, y: Float, mask: Int): Modifier2 = modifier.layoutElement("offset", 0f, y) as Modifier2

    /** The panel content MenuItemContent kind 18 shows; what it showed is not in the first commit, so it adds nothing. */
    @JvmField val emptyContent = ComposableLambda2(false, 0x4d49a012, BaseListScope.emptyContent)

    /**
     * The profile editor's image picker (AvatarEditor, tagged [tag]): a picked document's address
     * goes to [onPicked], a launch that fails to [onFailed].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberImagePicker(filter: MediaFilter, tag: String, onPicked: Function1<*, *>, onFailed: Function1<*, *>): ImagePicker {
        val launcher = androidx.activity.compose.rememberLauncherForActivityResult(ResultContracts(0)) { uri ->
            if (uri != null) (onPicked as (Any?) -> Any?).invoke(uri.toString())
        }
        return androidx.compose.runtime.remember(launcher, filter) { ImagePicker(launcher, filter, onFailed) }
    }

    /** The avatar picture as cropped (its scale and offsets kept on the image node). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun CroppedAvatar(picture: ig, scale: Float, offsetX: Float, offsetY: Float, modifier: vi4?) =
        androidx.compose.ui.node.EmitNode("Image", (modifier ?: androidx.compose.ui.Modifier).layoutElement("crop", picture, scale, offsetX, offsetY))
    /**
     * Hands the avatar crop's offsets and zoom to the callback its state holds, as the gesture's
     * other case (DragHandler's default) calls it inline: x offset, y offset, zoom.
     */
    @JvmStatic
    fun updatePositions(callback: MutableState<*>, offsetX: MutableFloatState, offsetY: MutableFloatState, zoom: MutableFloatState) {
        @Suppress("UNCHECKED_CAST")
        (callback.value as Function3<Float, Float, Float, Any?>).invoke(offsetX.floatValue, offsetY.floatValue, zoom.floatValue)
    }

    /**
     * The device details a push registration carries (AoiFirebaseMessagingService.onRegistered), as
     * AoiMediaUtils.deviceInfo (left out) builds them.
     */
    @JvmStatic
    fun getInstallationId(@Suppress("UNUSED_PARAMETER") context: Context): Map<String, Any?> = linkedMapOf(
        "manufacturer" to Build.MANUFACTURER, "model" to Build.MODEL, "osVersion" to Build.VERSION.RELEASE,
        "sdkVersion" to Build.VERSION.SDK_INT.toString(), "brand" to Build.BRAND, "device" to Build.DEVICE,
        "appVersion" to "1.3.7", "versionCode" to "103007",
    )

    /**
     * The lyrics of [track] ([durationMs] long), from [preferredSource] first, sent to [scope]: the
     * function LoadStateContinuation resumes, whose saved values (the context, the cache key, the
     * source, the cached state and the offline entry) are those of resolveFlow's body,
     * LyricsResolveCoroutine, which it runs; [resolver] is the LyricsResolver.
     */
    @JvmStatic
    suspend fun s(scope: ProducerScope<LyricsState>, track: TrackInfo2, preferredSource: LoadOptions, resolver: Any, backendApi: BackendApi, durationMs: Long) {
        LyricsResolveCoroutine(track, durationMs, preferredSource, resolver as LyricsResolver, backendApi)(scope)
    }

    /**
     * Sends push id [token] with [metadata] to the backend, as AoiMediaUtils.registerPushToken (left
     * out) does: nothing for the id already registered; the id is kept before the request runs in the
     * background, and a failed request is logged.
     */
    @JvmStatic
    fun registerPushToken(token: String, api: BackendApi, metadata: Map<String, Any?>) {
        if (token == AoiFirebaseMessagingService.registrationId) return
        AoiFirebaseMessagingService.registrationId = token
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            runCatching { api.registerDeviceFid(token, metadata) }
                .onFailure { Log.w("AoiFCM", "push token registration failed: ${it.message}") }
        }
    }
}
