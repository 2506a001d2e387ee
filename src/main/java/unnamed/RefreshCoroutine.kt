package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched block picked by kind. Written: kind 8, the disliked tracks list's remove action
 * (ActionTask2 kind 7 on a MemberItem): the track leaves the disliked keys and the disliked list,
 * the reverse of what AuthSessionManager.saveTrack stores (AppActionCoroutine2 kind 2).
 */
class RefreshCoroutine(
    private val receiver: Any?,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() {
        when (kind.toInt()) {
            8 -> {
                val id = (value as MemberItem).id
                (receiver as AuthSessionManager).dataStore.edit { prefs ->
                    val keys = AuthSessionManager.parseStringSet(prefs[PreferenceKeys.dislikedRecommendationTrackKeys]) - id
                    prefs[PreferenceKeys.dislikedRecommendationTrackKeys] = AuthSessionManager.stringSetToJson(keys)
                    prefs[PreferenceKeys.dislikedTracksJson] =
                        IsPlayable.toJson(IsPlayable.parseList(prefs[PreferenceKeys.dislikedTracksJson]).filter { it.id != id })
                }
            }
            else -> throw UnsupportedOperationException("RefreshCoroutine kind $kind")
        }
    }
}
