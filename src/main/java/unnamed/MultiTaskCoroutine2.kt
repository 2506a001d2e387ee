/*
 * Runs backend and library calls for auth refresh, Telegram link completion, track removal,
 * playlist creation and social profile loading, each against the MutableValueState holders it is
 * given. Most helpers wrap their work in runCatching, log any failure through AppLogger, and then
 * reset their state flags, so a failure never skips those resets. addTrackToNewPlaylist is the
 * exception: it has no runCatching, so its errors reach the caller. MultiTaskCoroutine2 packages
 * finishTelegramLink as a suspend (CoroutineScope) -> Unit block.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SocialProfileResponseDto
import music.aoi.shared.di.HttpClientFactory

internal suspend fun refreshExternalAuth(
    mb: AuthSessionManager,
    wm: MutableValueState<Boolean>,
    api: BackendApi,
    s: String,
) {
    wm.value = false
    runCatching {
        val auth = CoroutineAwaiter.awaitFirst(mb.permissionsFlow)
        val response = api.authRefresh(s, auth.sessionId)
        mb.applyAuthResponse(response)
        val userAgent = HttpClientFactory.buildUserAgentStatic()
        // A failed device update is only logged and does not fail the refresh
        runCatching { api.updateCurrentDevice(userAgent) }
            .onFailure { err ->
                AppLogger.warnMessage("Auth", "update_device_failed (externalAuth): ${err.message}")
            }
    }.onFailure { err ->
        AppLogger.instance.logError("Auth", "auth_refresh_failed (externalAuth): ${err.message}", err)
    }
    wm.value = true
}

/**
 * Polls for up to 15_000 ms. A null response does nothing, so the prefs keys stay and no message
 * is sent. Only a non-null response applies the mutation, clears both pending keys and reports
 * success through function.
 */
private suspend fun finishTelegramLink(
    api: BackendApi,
    s: String,
    mb: AuthSessionManager,
    context: Context,
    function: (String) -> Unit,
) {
    runCatching {
        val response = MusicAppHelper.pollTelegramLink(api, s, timeoutMs = 15_000L)
        if (response != null) {
            mb.applyProviderMutation(response)
            // Both keys are removed in one edit. apply() updates the in-memory prefs at once and
            // writes them to disk in the background.
            context.getSharedPreferences("aoi_telegram_link", android.content.Context.MODE_PRIVATE)
                .edit()
                .remove("pending_link_state")
                .remove("pending_link_started_at")
                .apply()
            function("Telegram привязан.")
        }
    }.onFailure { error ->
        AppLogger.instance.logWarning("TelegramLink", "link_resume_poll_failed state=$s: ${error.message}", error)
    }
}

/**
 * The given list is used when flag is set or anything is selected. For example, flag false with
 * selected {"a"} uses list. Only flag false with an empty selection awaits the first value of
 * newCoverStore(s).
 */
private suspend fun removeSelectedTracks(
    list: List<*>,
    uo: LibraryStore,
    s: String,
    flag: MutableValueState<Boolean>,
    selected: MutableValueState<Set<String>>,
    function: (List<*>) -> Unit,
    done: MutableValueState<Boolean>,
) {
    val target = if (flag.value || selected.value.isNotEmpty()) {
        list
    } else {
        CoroutineAwaiter.awaitFirst(uo.newCoverStore(s))
    }
    runCatching {
        uo.removeTracks(target, function)
    }.onFailure { err ->
        AppLogger.instance.logError("Library", "remove_tracks_failed: ${err.message}", err)
    }
    // These resets run even if removal failed; the error is logged above.
    flag.value = false
    selected.value = Defaults3.EMPTY
    done.value = false
}

/**
 * If createPlaylist throws, addTracks is never called. The three resets below run in every case.
 */
private suspend fun syncPlaylistTrack(
    uo: LibraryStore,
    s: String,
    nn: PlaylistHolder<List<TrackItem>>,
    flagA: MutableValueState<Boolean>,
    setB: MutableValueState<Set<String>>,
    flagC: MutableValueState<Boolean>,
) {
    runCatching {
        val playlist = uo.createPlaylist(s)
        uo.addTracks(playlist.id, nn.tracks)
    }.onFailure { err ->
        AppLogger.instance.logError("Library", "create_playlist_add_tracks_failed: ${err.message}", err)
    }
    flagA.value = false
    setB.value = Defaults3.EMPTY
    flagC.value = false
}

/**
 * Without runCatching, a failure in createPlaylist or setFavorite propagates and skips
 * storeCredentials. A null toTrackEntry leaves statusOut unchanged.
 */
private suspend fun addTrackToNewPlaylist(
    uo: LibraryStore,
    s: String,
    zd: PlaylistState2,
    mb: AuthSessionManager,
    statusOut: MutableValueState<String>,
    query: MutableValueState<String>,
    searchState: MutableValueState<SearchType2>,
) {
    val x = uo.createPlaylist(s)
    zd.track.toTrackEntry(x.id)?.let {
        uo.setFavorite(it, x.id)
        statusOut.value = "Трек добавлен в новый плейлист «${x.title}»."
    }
    // Credentials are stored only for a non-blank query, paired with the code of the current
    // search type.
    if (!StringUtils.isBlank(query.value)) {
        mb.storeCredentials(query.value, searchState.value.code)
    }
}

/**
 * loaded acts as the in-progress marker: true while fetching, false afterwards. Any failure leaves
 * result and profile null.
 */
private suspend fun loadSocialProfile(
    busy: MutableValueState<Boolean>,
    loaded: MutableValueState<Boolean>,
    profile: MutableValueState<SocialProfileResponseDto?>,
    s: String,
    uo: LibraryStore,
    query: MutableValueState<String?>,
    result: MutableValueState<SocialProfileResponseDto?>,
) {
    busy.value = false
    loaded.value = true
    profile.value = null
    // The own profile is fetched through a dedicated endpoint
    result.value = runCatching {
        // socialMe is chosen only when query is non-null and equals s. For example, query "abc"
        // with s "abc" calls socialMe, while a null query always calls socialProfile(s).
        if (query.value != null && s == query.value) {
            uo.backendApi.socialMe()
        } else {
            uo.backendApi.socialProfile(s)
        }
    }.onFailure { profile.value = null }.getOrNull()
    loaded.value = false
}

/**
 * The block ImportLifecycleObserver launches on resume while a Telegram link is pending (worked out
 * from its caller): finishTelegramLink's poll, its message handed to onMessage.
 */
class MultiTaskCoroutine2(
    private val api: BackendApi,
    private val state: String,
    private val session: AuthSessionManager,
    private val context: Context,
    private val onMessage: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast is unchecked because function types are erased. Any Function1 passes here, and a
     * mismatch would only surface when finishTelegramLink calls it with a String.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = finishTelegramLink(api, state, session, context, onMessage as (String) -> Unit)
}
