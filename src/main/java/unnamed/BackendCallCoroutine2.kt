package unnamed

import android.util.Log
import music.aoi.shared.api.BackendApi

/**
 * Runs one of three backend calls with the given id, chosen by [kind]:
 *  0 — unregisters the FCM FID (failures are only logged),
 *  1 — loads the home collection,
 *  anything else — leaves the Listen Together session.
 */
private suspend fun BackendCallCoroutine2(
    api: BackendApi,
    id: String,
    kind: Byte,
): Any? =
    when (kind) {
        0.toByte() -> {
            try {
                // Returns Unit whether the unregister succeeded or threw, so a kind 0 call never
                // yields a result or an exception.
                api.unregisterDeviceFid(id)
            } catch (e: Exception) {
                Log.w("AoiFCM", "FCM FID unregister failed: ${e.message}")
            }
            Unit
        }

        1.toByte() -> api.getHomeCollection(id)

        else -> api.listenTogetherLeave(id)
    }
