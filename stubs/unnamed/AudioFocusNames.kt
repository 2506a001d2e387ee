// Stands in for media3's AudioFocusManager as AudioFocusListener's default kind (its focus change
// listener) reaches it: FocusChangeHandler keeps the focus state it is set to, the player engine it
// tells (PlaybackEngine, whose handler takes the audio focus command, message 33), the audio
// attributes it asked focus for (AudioAttributesConfig: their content type) and the focus request
// it abandons.
package unnamed

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler

class FocusChangeHandler(private val audioManager: AudioManager) {
    @JvmField var engine: PlaybackEngine? = null
    @JvmField var attributes: AudioAttributesConfig? = null
    @JvmField var focusRequest: AudioFocusRequest? = null
    @JvmField var focusState = 0

    fun setFocusState(state: Int) {
        focusState = state
    }

    fun abandonFocus() {
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        focusRequest = null
    }
}

class PlaybackEngine(@JvmField val handler: Handler)

class AudioAttributesConfig(@JvmField val contentType: Int)
