package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import com.talvador.music.push.AoiFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi

/** The app's helpers under this holder's name. */
object PlaylistItemMapper {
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
