package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * Keeps [track] among the tracks the user turned down, under its id: AppActionCoroutine2's body 2
 * is the edit (the key in the disliked keys, the track at the front of the disliked list).
 */
@Suppress("UNCHECKED_CAST")
suspend fun AuthSessionManager.saveTrack(track: TrackInfo) {
    dataStore.edit(AppActionCoroutine2(this, track.id, track, null, 2.toByte()) as suspend (MutablePreferences) -> Unit)
}
