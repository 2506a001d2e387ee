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
        // Kind picks the field: 0 is the tempo, 1 the language, 2 the mood, and any other value
        // sets the seed source.
        when (kind) {
            // Each copy starts from the captured preferences, not from state.value.
            0.toByte() -> state.value = preferences.copy(tempo = value)
            1.toByte() -> state.value = preferences.copy(language = value)
            2.toByte() -> state.value = preferences.copy(mood = value)
            else -> state.value = preferences.copy(seedSource = value)
        }
    }
}
