package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.api.UserStreamPreferencesDto

class StreamPreferenceUpdater(
    private val preferences: UserStreamPreferencesDto,
    private val value: String,
    private val state: MutableState<UserStreamPreferencesDto?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // Kind picks the field: 0 is audio quality, 1 media mode, 2 twitchStreamMode, and any
        // other value sets ytdlpQuality.
        when (kind) {
            // Each copy starts from the captured preferences, not from state.value.
            0.toByte() -> state.value = preferences.copy(audioQuality = value)
            1.toByte() -> state.value = preferences.copy(mediaMode = value)
            2.toByte() -> state.value = preferences.copy(twitchStreamMode = value)
            else -> state.value = preferences.copy(ytdlpQuality = value)
        }
    }
}
