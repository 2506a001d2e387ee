package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import music.aoi.shared.api.AppVersionDto

/** The app update offered to the user (version, download address, forced or not); null when none is. */
object UpdatePrompt {
    @JvmField
    val state: MutableState<AppVersionDto?> = mutableStateOf(null)

    @JvmStatic
    fun show(latest: String, downloadUrl: String, force: Boolean) {
        state.value = AppVersionDto(latest, downloadUrl, force)
    }
}
