/*
 * Runs three suspend actions: a settings sync with session refresh and one conditional retry, a
 * family invite accept or decline followed by an entitlement refresh and a broadcast, and adding
 * or removing a playlist track with a status message. The settings sync goes through
 * AuthRefresher.checkSession before each syncSettingsToBackend call, and an expired session ends
 * in logout instead of a sync.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import com.talvador.music.AoiApplication
import kotlinx.coroutines.delay
import music.aoi.shared.api.BackendApi

/**
 * Pushes the settings to the backend, refreshing the session first.
 * On failure the session is refreshed once more and the sync retried.
 */
suspend fun AuthSessionManager.retrySettingsSync(skipFirstDelay: Boolean) {
    // The 2-second pause runs only when skipFirstDelay is false.
    if (!skipFirstDelay) {
        delay(2_000)
    }
    // Without a backend API the function returns before any refresh or sync is tried.
    val api = backendApi ?: return
    val refreshResult = AuthRefresher.checkSession(this, api)
    // Only SessionExpired stops the flow; any other SyncFailure is just logged and the sync still
    // runs on the current session.
    if (refreshResult == SyncFailure.SessionExpired) {
        logout("settings_sync_refresh_rejected", "Сессия истекла. Войдите заново")
        return
    }
    if (refreshResult is SyncFailure) {
        val refreshError = refreshResult.error
        AppLogger.logErrorMessage("AppDataStore", "settings_sync_refresh_failed err=" + (refreshError ?: "unknown"))
    }
    // runCatching turns a thrown error into a result, so the first failure is logged here rather
    // than propagated to the caller.
    val firstSync = runCatching { this.syncSettingsToBackend(api) }
    if (firstSync.isSuccess) {
        return
    }
    val firstError = firstSync.exceptionOrNull()
    AppLogger.instance.logError(
        "AppDataStore",
        "settings_sync_failed err=" + (firstError?.message ?: "unknown"),
        firstError
    )
    // Retry only when the stored value is present and no valid token is available
    val cachedSettings = CoroutineAwaiter.await(this.networkStore)
    // For example, cached settings present and getValidToken() returning null lead on to a second
    // refresh; a null cache or a non-null token ends the function.
    if (cachedSettings == null || this.getValidToken() != null) {
        return
    }
    val retryRefreshResult = AuthRefresher.checkSession(this, api)
    if (retryRefreshResult == SyncFailure.SessionExpired) {
        logout("settings_sync_refresh_retry_rejected", "Сессия истекла. Войдите заново")
        return
    }
    if (retryRefreshResult is SyncFailure) {
        val retryRefreshError = retryRefreshResult.error
        AppLogger.logErrorMessage("AppDataStore", "settings_sync_refresh_retry_failed err=" + (retryRefreshError ?: "unknown"))
    }
    // A failure of this last sync is logged and not retried again.
    delay(500)
    runCatching { this.syncSettingsToBackend(api) }
        .onFailure { error -> AppLogger.instance.logError("AppDataStore", "settings_sync_retry_failed err=" + (error.message ?: "unknown"), error) }
}

/**
 * Accepts or declines a family invite, then refreshes the subscription
 * entitlements and notifies listeners that the invite was resolved.
 */
suspend fun familyInviteAction(
    backendApi: BackendApi,
    token: String,
    application: AoiApplication,
    context: Context,
    accept: Boolean,
) {
    // A failed accept or decline returns early, so neither the entitlement refresh nor the
    // broadcast happens.
    try {
        if (accept) {
            val response = backendApi.acceptFamilyInvite(token)
            Log.d("FamilyInviteAction", "Accept result: " + response.message)
        } else {
            val response = backendApi.declineFamilyInvite(token)
            Log.d("FamilyInviteAction", "Decline result: " + response.message)
        }
    } catch (error: Exception) {
        Log.e("FamilyInviteAction", "Failed to " + (if (accept) "accept" else "decline") + " invite: " + error.message)
        return
    }
    // Errors here are swallowed, so the broadcast below still goes out when the entitlement
    // refresh fails; the last two updateSettings arguments are always null.
    try {
        val dto = backendApi.mySubscription()
        val subscription = dto.subscription.entitlements
        application.store.updateSettings(
            subscription.plan,
            subscription.downloadsEnabled,
            subscription.maxStreamingQuality,
            subscription.allowedPlatforms,
            subscription.importedTracksRemaining,
            dto.subscription.expiresAt,
            null,
            null,
        )
    } catch (_: Exception) {
    }
    try {
        // A failed broadcast is logged with the same accept or decline wording as a failed invite
        // call.
        context.sendBroadcast(Intent("com.talvador.music.FAMILY_INVITE_RESOLVED"))
    } catch (error: Exception) {
        Log.e("FamilyInviteAction", "Failed to " + (if (accept) "accept" else "decline") + " invite: " + error.message)
    }
}

/** Adds the track to the playlist, or removes it when [remove] is set, and reports the result. */
suspend fun playlistTrackAction(
    store: LibraryStore,
    statusMessage: MutableState<String?>,
    track: TrackInfo,
    playlist: PlaylistEntry,
    remove: Boolean,
) {
    if (!remove) {
        // When toTrackEntry yields null, nothing is stored and statusMessage keeps its old value.
        val candidate = track.toTrackEntry(playlist.id) ?: return
        store.setFavorite(candidate, playlist.id)
        statusMessage.value = "Трек добавлен в плейлист «${playlist.title}»."
        return
    }
    // Removal always sets the status message afterwards, whatever unlikeTrack did.
    store.unlikeTrack(playlist.id, track.id, null)
    statusMessage.value = "Трек убран из плейлиста «${playlist.title}»."
}
