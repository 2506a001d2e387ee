package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's preferences, opened once for the application (AoiApplication holds it lazily). */
class AppPreferences(val context: Context) {
    /** The lyrics source the user prefers, as the settings store it (Aoi when unset or unknown). */
    val lyricsProvider: Flow<LoadOptions> = context.appDataStore.data.map { prefs ->
        LoadOptions.parse(prefs[PreferenceKeys.lyricsProvider])
    }

    /** The playback settings: the stream quality by its stored code (High for none or an unknown one). */
    val playbackPreferences: Flow<PlaybackPreferences> = context.appDataStore.data.map { prefs ->
        val code = prefs[PreferenceKeys.audioQuality]
        PlaybackPreferences(AudioQuality.entries.find { it.code.toInt() == code } ?: AudioQuality.High)
    }
}
