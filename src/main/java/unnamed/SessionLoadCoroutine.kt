/*
 * Each method is a separate suspend step that reads the same constructor fields. The fields are
 * untyped and are cast to what each step needs: input to a PlaybackController in one step and to a
 * TransitionSpec in another. One step writes the account fields of a provider mutation response
 * into preferences and merges them into the stored profile JSON. The other steps clear a library
 * loader's pending key, report an empty shared queue, animate alpha to a target set by isSelf, and
 * turn a pending value into an event.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import music.aoi.shared.api.AuthProviderMutationResponseDto
import music.aoi.shared.api.ListenTogetherSessionStateDto

class SessionLoadCoroutine(
    private val receiver: Any?,
    private val isSelf: Boolean,
    private val input: Any?,
    private val extra: Any?
) {
    suspend fun applyProviderMutation(
        dto: AuthProviderMutationResponseDto,
        manager: AuthSessionManager,
        prefs: MutablePreferences,
        linkVk: Boolean,
        linkGoogle: Boolean
    ) {
        val context = manager.context
        prefs[PreferenceKeys.authUserId] = dto.user.id
        val nextPublicId = dto.user.publicId?.toString()
        if (nextPublicId != null) prefs[PreferenceKeys.authUserPublicId] = nextPublicId
        else prefs.remove(PreferenceKeys.authUserPublicId)
        prefs[PreferenceKeys.authUserHandle] = dto.user.handle
        prefs[PreferenceKeys.authUserDisplayName] = dto.user.displayName
        // The email is stored only when it is non-blank after trimming; otherwise the key is
        // removed.
        val nextEmail = dto.user.email?.trim()?.takeIf { it.isNotBlank() }
        if (nextEmail == null) prefs.remove(PreferenceKeys.authUserEmail)
        else prefs[PreferenceKeys.authUserEmail] = nextEmail
        val nextAvatarUrl = dto.user.avatarUrl?.trim()?.takeIf { it.isNotBlank() }?.let { AuthSessionManager.normalizeUrl(it, null) }
        if (nextAvatarUrl == null) prefs.remove(PreferenceKeys.authUserAvatarUrl)
        else prefs[PreferenceKeys.authUserAvatarUrl] = AppHelpers2.resolveLocalUrl(context, nextAvatarUrl) ?: nextAvatarUrl
        prefs[PreferenceKeys.accountLinkVk] = linkVk
        prefs[PreferenceKeys.accountLinkGoogle] = linkGoogle
        // The Apple link flag is always removed, while the VK and Google flags take the values
        // passed in.
        prefs.remove(PreferenceKeys.accountLinkApple)
        val existingProfile = AuthSessionManager.parseProfile(prefs[PreferenceKeys.userProfileJson])
        val displayName = dto.user.displayName.trim()
        val avatarUrl = dto.user.avatarUrl?.trim()?.takeIf { it.isNotBlank() }?.let { AuthSessionManager.normalizeUrl(it, null) }
        val bio = dto.user.bio?.trim()?.takeIf { it.isNotBlank() }
        // Blank or missing fields in the response keep the existing profile values rather than
        // erasing them.
        val mergedProfile = existingProfile.copy(
            name = displayName.ifBlank { existingProfile.name },
            bio = bio ?: existingProfile.bio,
            imageUrl = avatarUrl?.let { AppHelpers2.resolveLocalUrl(context, it) ?: it } ?: existingProfile.imageUrl
        )
        prefs[PreferenceKeys.userProfileJson] = AuthSessionManager.serializeProfile(mergedProfile)
    }

    suspend fun loadFromLibrary(
        store: LibraryStore,
        list: ArrayList<*>,
        flag: Boolean,
        key: String
    ) {
        try {
            store.loadTracks(list, flag)
        } finally {
            // pendingKey is cleared only if it still equals key, so a newer load that replaced it
            // keeps its key; this also runs when loadTracks throws.
            if (store.pendingKey == key) store.pendingKey = null
        }
    }

    suspend fun checkSessionEmptyQueue(controller: ListenTogetherController?) {
        // The event is reported only when a session state is present, isSelf is false and the
        // playback queue is empty.
        if ((receiver as ListenTogetherSessionStateDto?) != null && !isSelf && (input as PlaybackController).currentQueue().isEmpty()) controller?.reportEvent("session_screen_empty_queue")
    }

    suspend fun updateAlpha(animated: AnimatedValue, onDone: () -> Unit) {
        // isSelf selects full opacity, otherwise fully transparent; onDone runs after the
        // animation ends.
        val targetAlpha = if (isSelf) 1f else 0f
        animated.animateTo(targetAlpha, input as TransitionSpec)
        onDone()
    }

    suspend fun resetValue(pending: MutableState<PendingState?>) {
        // With no pending value nothing is sent and the state is left as is.
        val value = pending.value ?: return
        val eventType: StateEvent = if (isSelf) FilledState(value) else EmptyState(value)
        val eventBus = extra as EventBus?
        if (eventBus != null) {
            eventBus.sendEvent(eventType)
        }
        // The pending value is cleared even when no event bus was supplied.
        pending.value = null
    }
}
