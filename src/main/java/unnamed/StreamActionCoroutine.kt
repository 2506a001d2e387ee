/*
 * Packs nineteen different UI and background actions into one suspend function object, so each can
 * be launched as a coroutine body that receives a CoroutineScope. Each secondary constructor
 * stores its arguments in eight untyped slots and fixes an integer kind. invoke switches on that
 * kind, casts the slots back to what that constructor stored, and runs the matching action. Most
 * actions follow one pattern: set a loading or busy flag in Compose MutableState, call BackendApi
 * or MusicRepository, write the result or a user-facing message back into state, then clear the
 * flag or run a callback. A constructor and its branch must agree on which slot holds what, or
 * invoke fails with a ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.HomeCollectionDetailDto
import music.aoi.shared.api.ImportJobDto
import music.aoi.shared.api.ListenTogetherSessionStateDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType
import music.aoi.shared.api.SocialPlaylistDetailResponseDto
import music.aoi.shared.api.UserStreamPreferencesDto
import music.aoi.shared.api.UserStreamPreferencesPatchDto

/**
 * Holds the eight shared slots, whose names fit their contents in only some kinds; for example,
 * stringArg holds a Navigator for kind 1 and a Uri for kind 17. The primary constructor is
 * private, so the kind and slot layout come only from the secondary constructors below.
 */
@Suppress("UNCHECKED_CAST")
class StreamActionCoroutine private constructor(
    private val kind: Int,
    private val primaryState: Any?,
    private val secondaryState: Any?,
    private val stringArg: Any?,
    private val backendApi: Any?,
    private val dataArg: Any?,
    private val callbackArg: Any?,
    private val ownerArg: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 0 stores the id token in stringArg, the link config state in secondaryState, the
     * context in dataArg and the playback controller in ownerArg, all for the account-linking
     * branch.
     */
    constructor(
        controller: PlaybackController,
        authState: MutableState<AuthSession?>,
        linkConfig: MutableState<TelegramLinkConfig?>,
        context: Context,
        idToken: String?,
        completion: Continuation<*>?,
        onFinished: () -> Unit,
        api: BackendApi
    ) : this(
        kind = 0, primaryState = authState, secondaryState = linkConfig, stringArg = idToken,
        backendApi = api, dataArg = context, callbackArg = onFinished, ownerArg = controller
    )

    /**
     * Kind 1 puts Boolean states in slots named for other things: forceState in backendApi,
     * initialized in dataArg and wasLoggedIn in callbackArg. Branch 1 reads them back from exactly
     * those slots.
     */
    constructor(
        controller: PlaybackController,
        navController: Navigator,
        enabled: MutableState<Boolean>,
        authState: MutableState<AuthSession?>,
        forceState: MutableState<Boolean>,
        initialized: MutableState<Boolean>,
        wasLoggedIn: MutableState<Boolean>,
        completion: Continuation<*>?
    ) : this(
        kind = 1, primaryState = enabled, secondaryState = authState, stringArg = navController,
        backendApi = forceState, dataArg = initialized, callbackArg = wasLoggedIn, ownerArg = controller
    )

    constructor(
        controller: PlaybackController,
        hub: SyncEventHub,
        authState: MutableState<AuthSession?>,
        api: BackendApi,
        store: PlaylistSyncStore,
        syncScope: CoroutineScope,
        completion: Continuation<*>?
    ) : this(
        kind = 2, primaryState = authState, secondaryState = syncScope, stringArg = null,
        backendApi = api, dataArg = hub, callbackArg = store, ownerArg = controller
    )

    constructor(
        service: CoverSyncService,
        libraryState: MutableState<LibraryState>,
        syncKey: String?,
        repository: MusicRepository,
        api: BackendApi,
        completion: Continuation<*>?
    ) : this(
        kind = 3, primaryState = libraryState, secondaryState = repository, stringArg = syncKey,
        backendApi = api, dataArg = null, callbackArg = service, ownerArg = null
    )

    constructor(
        loading: MutableState<Boolean>,
        error: MutableState<String?>,
        detail: MutableState<HomeCollectionDetailDto?>,
        api: BackendApi,
        collectionId: String,
        completion: Continuation<*>?
    ) : this(
        kind = 4, primaryState = loading, secondaryState = error, stringArg = collectionId,
        backendApi = api, dataArg = null, callbackArg = detail, ownerArg = null
    )

    /**
     * Kind 5 stores firstFilter in stringArg and secondFilter in secondaryState, and the query
     * list in dataArg.
     */
    constructor(
        queries: List<String>,
        coordinator: SearchCoordinator,
        repository: MusicRepository,
        firstFilter: String?,
        secondFilter: String?,
        completion: Continuation<*>?
    ) : this(
        kind = 5, primaryState = repository, secondaryState = secondFilter, stringArg = firstFilter,
        backendApi = null, dataArg = queries, callbackArg = coordinator, ownerArg = null
    )

    constructor(
        playlists: List<Playlist>,
        generator: CoverGenerator,
        repository: MusicRepository,
        existing: List<*>,
        firstMap: Map<*, *>,
        secondMap: Map<*, *>,
        completion: Continuation<*>?
    ) : this(
        kind = 6, primaryState = firstMap, secondaryState = secondMap, stringArg = null,
        backendApi = playlists, dataArg = repository, callbackArg = existing, ownerArg = generator
    )

    constructor(
        playlist: Playlist,
        repository: MusicRepository,
        completion: Continuation<*>?
    ) : this(
        kind = 7, primaryState = playlist, secondaryState = repository, stringArg = null,
        backendApi = null, dataArg = null, callbackArg = null, ownerArg = null
    )

    constructor(
        api: BackendApi,
        code: MutableState<String>,
        onJoined: (ListenTogetherSessionStateDto) -> Unit,
        error: MutableState<String?>,
        joining: MutableState<Boolean>,
        completion: Continuation<*>?
    ) : this(
        kind = 8, primaryState = code, secondaryState = error, stringArg = null,
        backendApi = api, dataArg = onJoined, callbackArg = joining, ownerArg = null
    )

    constructor(
        session: ListenTogetherController?,
        onLeft: () -> Unit,
        state: ListenTogetherSessionStateDto,
        error: MutableState<String?>,
        leaving: MutableState<Boolean>,
        completion: Continuation<*>?
    ) : this(
        kind = 9, primaryState = error, secondaryState = leaving, stringArg = null,
        backendApi = null, dataArg = state, callbackArg = onLeft, ownerArg = session
    )

    /**
     * Kind 10 scatters its values: first goes to stringArg, second to ownerArg, third to dataArg,
     * fourth to callbackArg, fifth to primaryState and number to secondaryState. Branch 10
     * reassembles them in parameter order for SubmitRequestTask.
     */
    constructor(
        api: BackendApi,
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?,
        number: Int?,
        completion: Continuation<*>?
    ) : this(
        kind = 10, primaryState = fifth, secondaryState = number, stringArg = first,
        backendApi = api, dataArg = third, callbackArg = fourth, ownerArg = second
    )

    constructor(
        repository: MusicRepository,
        playlist: Playlist,
        loading: MutableState<Boolean>,
        context: Context,
        dialogVisible: MutableState<Boolean>,
        completion: Continuation<*>?
    ) : this(
        kind = 11, primaryState = loading, secondaryState = dialogVisible, stringArg = null,
        backendApi = null, dataArg = context, callbackArg = playlist, ownerArg = repository
    )

    constructor(
        jobIdState: MutableState<String?>,
        jobsState: MutableState<List<ImportJobDto>>,
        repository: MusicRepository,
        completion: Continuation<*>?
    ) : this(
        kind = 12, primaryState = jobIdState, secondaryState = jobsState, stringArg = null,
        backendApi = null, dataArg = null, callbackArg = repository, ownerArg = null
    )

    constructor(
        userId: String?,
        repository: MusicRepository,
        profileState: MutableState<Any?>,
        detailState: MutableState<SocialPlaylistDetailResponseDto?>,
        playlistId: String?,
        completion: Continuation<*>?
    ) : this(
        kind = 13, primaryState = profileState, secondaryState = detailState, stringArg = userId,
        backendApi = null, dataArg = repository, callbackArg = playlistId, ownerArg = null
    )

    constructor(
        controller: PlaybackController,
        queue: PlaybackQueue,
        item: SearchItem,
        settings: WaveSettings,
        api: BackendApi,
        onStarted: () -> Unit,
        message: MutableState<String?>,
        completion: Continuation<*>?
    ) : this(
        kind = 14, primaryState = message, secondaryState = settings, stringArg = queue,
        backendApi = api, dataArg = item, callbackArg = onStarted, ownerArg = controller
    )

    constructor(
        api: BackendApi,
        query: String,
        searchFilter: String?,
        fallback: List<SearchItem>,
        rankKey: String?,
        completion: Continuation<*>?
    ) : this(
        kind = 15, primaryState = fallback, secondaryState = rankKey, stringArg = query,
        backendApi = api, dataArg = null, callbackArg = searchFilter, ownerArg = null
    )

    constructor(
        onSaved: () -> Unit,
        loading: MutableState<Boolean>,
        preferences: MutableState<UserStreamPreferencesDto?>,
        api: BackendApi,
        completion: Continuation<*>?
    ) : this(
        kind = 16, primaryState = loading, secondaryState = preferences, stringArg = null,
        backendApi = api, dataArg = null, callbackArg = onSaved, ownerArg = null
    )

    /**
     * Kind 17 spreads its result states over secondaryState (bytes), backendApi (fileName) and
     * ownerArg (mimeType), while pending sits in callbackArg.
     */
    constructor(
        context: Context,
        uri: Uri,
        error: MutableState<String?>,
        bytes: MutableState<ByteArray?>,
        fileName: MutableState<String?>,
        mimeType: MutableState<String?>,
        pending: MutableState<Any?>,
        completion: Continuation<*>?
    ) : this(
        kind = 17, primaryState = error, secondaryState = bytes, stringArg = uri,
        backendApi = fileName, dataArg = context, callbackArg = pending, ownerArg = mimeType
    )

    /**
     * Kind 18 is the only kind the constructors produce that reaches the else branch of invoke;
     * trackId goes to stringArg and versionId to ownerArg.
     */
    constructor(
        api: BackendApi,
        trackId: String,
        versionId: String,
        onDeleted: () -> Unit,
        onRefresh: () -> Unit,
        busy: MutableState<Boolean>,
        error: MutableState<String?>,
        completion: Continuation<*>?
    ) : this(
        kind = 18, primaryState = busy, secondaryState = error, stringArg = trackId,
        backendApi = api, dataArg = onRefresh, callbackArg = onDeleted, ownerArg = versionId
    )

    /**
     * Most branches return Unit, while kinds 5, 6, 7, 10 and 15 return data. The scope argument is
     * used only by branch 2, which hands it to the collector, and by branches 5 and 6, which start
     * async children in it.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val authState = primaryState as MutableState<AuthSession?>
                val onFinished = callbackArg as () -> Unit
                try {
                    try {
                        // The arguments are the id token, a fixed source label, whether a session
                        // already exists, the api, the controller, the context, and the link
                        // config value read at call time.
                        linkTelegramAccount(
                            stringArg as String?,
                            "native_sdk",
                            authState.value != null,
                            backendApi as BackendApi,
                            ownerArg as PlaybackController,
                            dataArg as Context,
                            (secondaryState as MutableState<TelegramLinkConfig?>).value
                        )
                    } catch (e: Exception) {
                        AppLogger.instance.logError(
                            "TelegramLink",
                            "id_token_flow_failed loggedIn=${authState.value != null}: ${e.message}",
                            e
                        )
                    }
                } finally {
                    // Runs whether linking succeeded or threw, so onFinished fires exactly once
                    // per run.
                    onFinished.invoke()
                }
                Unit
            }
            1 -> {
                val navController = stringArg as Navigator
                val initialized = dataArg as MutableState<Boolean>
                val wasLoggedIn = callbackArg as MutableState<Boolean>
                val authState = secondaryState as MutableState<AuthSession?>
                // Gate: the branch does nothing unless enabled is true and there is an auth
                // session, the force flag, or an active playback session. An early return here
                // leaves wasLoggedIn untouched, so the next transition check compares against the
                // last run that passed the gate.
                if (!(primaryState as MutableState<Boolean>).value ||
                    !(authState.value != null ||
                        (backendApi as MutableState<Boolean>).value ||
                        (ownerArg as PlaybackController).hasActiveSession())
                ) {
                    return Unit
                }
                // The first run only records the login state.
                if (!initialized.value) {
                    initialized.value = true
                    wasLoggedIn.value = authState.value != null
                    return Unit
                }
                // wasLoggedIn is overwritten before the decision, so a logout stores false and the
                // next login is then seen as a transition. Only false-to-true continues: a
                // previous false with a session now present navigates, while a previous true or a
                // missing session returns.
                val previouslyLoggedIn = wasLoggedIn.value
                wasLoggedIn.value = authState.value != null
                if (previouslyLoggedIn || authState.value == null) return Unit
                // The refresh happens before navigating to the Home route.
                refreshAfterLogin(navController)
                navController.navigate(RouteNames.Home.route, NavOptionsLambda(9))
                Unit
            }
            2 -> {
                val controller = ownerArg as PlaybackController
                // Collection starts only when signed in and a current track exists; otherwise the
                // branch returns at once. The collector receives both the invoking scope and the
                // stored syncScope.
                if ((primaryState as MutableState<AuthSession?>).value != null && controller.currentTrack() != null) {
                    // Collecting a state flow never completes.
                    (dataArg as SyncEventHub).events.collect(
                        SyncEventCollector(
                            controller,
                            scope,
                            backendApi as BackendApi,
                            callbackArg as PlaylistSyncStore,
                            secondaryState as CoroutineScope
                        )
                    )
                }
                Unit
            }
            3 -> {
                val items = (primaryState as MutableState<LibraryState>).value.items
                // An empty library skips the sync. coroutineScope waits for the task and any
                // children it starts before the branch returns.
                if (items.isNotEmpty()) {
                    coroutineScope(
                        CoverSyncTask(
                            items,
                            stringArg as String?,
                            (callbackArg as CoverSyncService).coverStore,
                            secondaryState as MusicRepository,
                            backendApi as BackendApi,
                            null,
                            2
                        )
                    )
                }
                Unit
            }
            4 -> {
                val collectionId = stringArg as String
                val detail = callbackArg as MutableState<HomeCollectionDetailDto?>
                val error = secondaryState as MutableState<String?>
                val loading = primaryState as MutableState<Boolean>
                // Error and previous detail are cleared before the request, so stale content never
                // shows next to the loading flag.
                loading.value = true
                error.value = null
                detail.value = null
                val api = backendApi as BackendApi
                val result = runCatching {
                    // The fetch runs on the IO dispatcher, and any exception becomes a failure
                    // Result instead of propagating.
                    withContext(Dispatchers.IO, HomeCollectionFetch(api, collectionId, null, 1))
                }
                result.onSuccess { detail.value = it }
                result.onFailure {
                    // The id picks the message: "new_faces" or any id starting with "ph:" gets the
                    // second, not-ready-yet message, and every other id gets the generic failure
                    // message. For example, "ph:42" takes the second branch and "top" takes the
                    // first.
                    error.value = if (collectionId != "new_faces" && !collectionId.startsWith("ph:")) {
                        "Не удалось открыть подборку"
                    } else {
                        "Подборка ещё готовится — скоро появится после модерации."
                    }
                }
                // Reached after both success and failure, so loading is cleared in both cases.
                loading.value = false
                Unit
            }
            5 -> {
                val coordinator = callbackArg as SearchCoordinator
                val repository = primaryState as MusicRepository
                val firstFilter = stringArg as String?
                val secondFilter = secondaryState as String?
                val deferred = (dataArg as List<String>).map { query ->
                    scope.async(
                        block = QuerySearchTask(coordinator, repository, query, firstFilter, secondFilter, null)
                    )
                }
                // Each query gets its own async search in the caller's scope. awaitAll waits for
                // all of them and rethrows the first failure. flatten keeps query order, so
                // earlier queries win when duplicates are dropped.
                val list = deferred.awaitAll().flatten()
                val seen = HashSet<String>()
                val out = ArrayList<SearchItem>()
                for (item in list) {
                    // Deduplicate by provider and stream id (falling back to the item id).
                    val provider = item.provider?.trim()?.lowercase(Locale.ROOT)
                    // A missing or blank streamId falls back to the trimmed item id. Example:
                    // provider " YT " with streamId "abc" gives key "yt:abc". A later item with
                    // provider "yt", blank streamId and id "abc" gives the same key and is
                    // skipped. With a null provider, the key is just the track part.
                    val providerTrack = item.streamId?.trim()?.takeUnless { it.isBlank() } ?: item.id.trim()
                    // seen.add returns false for a key already present, so only the first item per
                    // key is kept and the original order is preserved.
                    if (seen.add(listOfNotNull(provider, providerTrack).joinToString(":"))) out.add(item)
                }
                out
            }
            6 -> {
                val generator = ownerArg as CoverGenerator
                val repository = dataArg as MusicRepository
                val existing = callbackArg as List<*>
                val firstMap = primaryState as Map<*, *>
                val secondMap = secondaryState as Map<*, *>
                // Each playlist gets its own IO coroutine, and all of them share the same existing
                // list and both maps.
                val deferred = (backendApi as List<Playlist>).map { playlist ->
                    scope.async(
                        Dispatchers.IO,
                        block = PlaylistCoverTask(generator, repository, playlist, existing, firstMap, secondMap, null)
                    )
                }
                // The result order matches the playlist order, and tasks that return null are
                // dropped.
                deferred.awaitAll().filterNotNull()
            }
            7 -> {
                val playlist = primaryState as Playlist
                val repository = secondaryState as MusicRepository
                val playlistId = playlist.id
                val result = runCatching {
                    // Only the first page of at most 25 items is fetched. Each item is converted
                    // to a local playlist item for this playlist, then to a seed track using the
                    // repository's cover resolver.
                    repository.backendApi.libraryPlaylistItemsPage(playlistId, limit = 25).items
                        .map { it.toLocalPlaylistItem(playlist.id) }
                        .map { toSeedTrack(it, repository.coverResolver) }
                }
                val e = result.exceptionOrNull()
                if (e != null) {
                    // runCatching also catches cancellation, so it is rethrown here to keep the
                    // coroutine cancellable; any other error is only logged.
                    if (e is CancellationException) throw e
                    Log.w(
                        "AoiPlaylistCoverSync",
                        "seed_fetch_failed playlist=${playlist.id} title=${playlist.title} error=${e.message ?: ""}"
                    )
                }
                // Always returns the playlist id paired with its tracks, or with an empty list
                // after a failure.
                Pair(playlistId, result.getOrDefault(emptyList()))
            }
            8 -> {
                val code = primaryState as MutableState<String>
                val api = backendApi as BackendApi
                // Joins with the code as it stands at this moment. The joining flag is reset after
                // the request whether it succeeded or failed.
                val result = runCatching { api.listenTogetherJoin(code.value) }
                // On success, the session from the response is handed to onJoined.
                result.onSuccess { (dataArg as (ListenTogetherSessionStateDto) -> Unit).invoke(it.session) }
                val e = result.exceptionOrNull()
                // On failure, the user sees a friendly message built from the exception, while the
                // code and reason go to both the system log and AppLogger.
                if (e != null) {
                    (secondaryState as MutableState<String?>).value =
                        AppUtils.toFriendlyErrorMessage("Не удалось присоединиться. Проверьте код.", e)
                    val message = "join_failed code=${code.value} reason=${e.message ?: "unknown"}"
                    Log.e("ListenTogether", message, e)
                    AppLogger.instance.logError("ListenTogether", message, e)
                }
                (callbackArg as MutableState<Boolean>).value = false
                Unit
            }
            9 -> {
                // A null controller makes the call yield null without throwing, which counts as
                // success, so onLeft still runs.
                val session = ownerArg as ListenTogetherController?
                val result = runCatching { session?.leaveSession() }
                result.onSuccess { (callbackArg as () -> Unit).invoke() }
                val state = dataArg as ListenTogetherSessionStateDto
                val error = primaryState as MutableState<String?>
                val e = result.exceptionOrNull()
                if (e != null) {
                    // The raw exception message is shown if present, otherwise a fixed fallback.
                    // The leaving flag is reset afterwards in both outcomes.
                    error.value = e.message ?: "Не удалось выйти из сессии."
                    val message = "leave_failed sid=${state.sessionId} reason=${e.message ?: "unknown"}"
                    Log.e("ListenTogether", message, e)
                    AppLogger.instance.logError("ListenTogether", message, e)
                }
                (secondaryState as MutableState<Boolean>).value = false
                Unit
            }
            // Runs the submission task in a supervisorScope and returns its result. The five
            // strings are cast to non-null String, so each must be non-null when this runs; number
            // may be null.
            10 -> supervisorScope(
                SubmitRequestTask(
                    backendApi as BackendApi,
                    stringArg as String,
                    ownerArg as String,
                    dataArg as String,
                    callbackArg as String,
                    primaryState as String,
                    secondaryState as Int?,
                    null
                )
            )
            11 -> {
                val playlist = callbackArg as Playlist
                val repository = ownerArg as MusicRepository
                // Makes the playlist public. Loading is cleared whatever the outcome, but the
                // dialog closes and sharing starts only on success.
                val result = runCatching { repository.setPlaylistPublic(playlist.id, true) }
                (primaryState as MutableState<Boolean>).value = false
                val target = dataArg as Context
                if (result.isSuccess) {
                    (secondaryState as MutableState<Boolean>).value = false
                    // Prefers the repository's current copy of the playlist. If the playlist is
                    // not in playlistsFlow, a local copy marked public is shared instead.
                    val updated = repository.playlistsFlow.value.firstOrNull { it.id == playlist.id }
                    sharePlaylist(target, updated ?: playlist.copy(isPublic = true))
                }
                Unit
            }
            12 -> {
                val selectedState = primaryState as MutableState<String?>
                // With no selected job id, the branch does nothing.
                val selected = selectedState.value ?: return Unit
                val running = (secondaryState as MutableState<List<ImportJobDto>>).value
                // Only a job with the selected id and status "running" or "queued" counts. Any
                // other status, or a missing job, clears the selection instead of refreshing.
                val job = running.firstOrNull {
                    it.id == selected && (it.status == "running" || it.status == "queued")
                }
                if (job == null) {
                    selectedState.value = null
                    return Unit
                }
                // Refresh errors are swallowed and the selection is kept.
                runCatching { (callbackArg as MusicRepository).refreshImportJob(selected) }
                Unit
            }
            13 -> {
                // A null or blank user id skips the request.
                val userId = stringArg as String?
                if (userId == null || userId.isBlank()) return Unit
                // On failure nothing is written, so the previous profile stays in place.
                val result = runCatching { (dataArg as MusicRepository).backendApi.socialProfile(userId) }
                result.onSuccess { payload ->
                    (primaryState as MutableState<Any?>).value = payload.profile
                    val cached = (secondaryState as MutableState<SocialPlaylistDetailResponseDto?>).value
                    // The cache is updated only when the playlist detail is already loaded; it
                    // stores that detail with the new profile under the playlist id.
                    if (cached != null) SocialPlaylistCache.put(callbackArg as String?, cached, payload.profile)
                }
                Unit
            }
            14 -> {
                val message = primaryState as MutableState<String?>
                // startTrackWave reports whether a wave was started. On true, onStarted runs
                // before the success message is set; on false, only the failure message is
                // written.
                val started = startTrackWave(
                    ownerArg as PlaybackController,
                    stringArg as PlaybackQueue,
                    dataArg as SearchItem,
                    secondaryState as WaveSettings,
                    backendApi as BackendApi
                )
                if (started) {
                    (callbackArg as () -> Unit).invoke()
                    message.value = "Волна запущена."
                } else {
                    message.value = "Не удалось собрать волну для этого трека."
                }
                Unit
            }
            15 -> {
                val api = backendApi as BackendApi
                val result = runCatching {
                    // Requests the first 10 track results (offset 0) with the optional filter. Any
                    // failure yields an empty list.
                    api.search(stringArg as String, SearchType.Tracks, 10, 0, callbackArg as String?).items
                }
                val found: List<SearchItem> = result.getOrDefault(emptyList())
                // Whichever list is used gets sorted by a SearchRankComparator built from rankKey,
                // so fallback results come back ranked as well.
                val fallback = primaryState as List<SearchItem>
                // Fall back to the given list when the search fails or finds nothing.
                (if (found.isEmpty()) fallback else found).sortedWith(SearchRankComparator(secondaryState as String?, 0))
            }
            16 -> {
                val loading = primaryState as MutableState<Boolean>
                // Loading is set before the request and cleared after it. onSaved runs only for a
                // successful result.
                loading.value = true
                val api = backendApi as BackendApi
                val result = runCatching {
                    // With no loaded preferences, the block returns null without calling the API.
                    // That still counts as success, so onSaved runs.
                    val current = (secondaryState as MutableState<UserStreamPreferencesDto?>).value
                        ?: return@runCatching null
                    // The patch copies all six preference fields unchanged, so the whole current
                    // state is sent.
                    val patch = UserStreamPreferencesPatchDto(
                        genres = current.genres,
                        mood = current.mood,
                        tempo = current.tempo,
                        allowExplicit = current.allowExplicit,
                        language = current.language,
                        seedSource = current.seedSource
                    )
                    api.updateStreamPreferences(patch)
                }
                loading.value = false
                if (result.isSuccess) (callbackArg as () -> Unit).invoke()
                Unit
            }
            17 -> {
                val error = primaryState as MutableState<String?>
                // The file is read on the IO dispatcher; a null result means the read failed.
                val loaded: Triple<ByteArray, String, String>? = withContext(
                    Dispatchers.IO,
                    ReadFileTask(dataArg as Context, stringArg as Uri, null, 0)
                )
                // On failure, only the error is set, and previously loaded bytes, name and type
                // are left as they were. On success, bytes, name and type are stored, pending is
                // cleared and the error is reset.
                if (loaded == null) {
                    error.value = "Не удалось прочитать файл"
                } else {
                    (secondaryState as MutableState<ByteArray?>).value = loaded.first
                    (backendApi as MutableState<String?>).value = loaded.second
                    (ownerArg as MutableState<String?>).value = loaded.third
                    (callbackArg as MutableState<Any?>).value = null
                    error.value = null
                }
                Unit
            }
            else -> {
                val error = secondaryState as MutableState<String?>
                val busy = primaryState as MutableState<Boolean>
                // The busy flag is set through setBusy and cleared in finally, so it is reset even
                // when the delete or a callback throws.
                setBusy(busy, true)
                error.value = null
                try {
                    // onDeleted runs before onRefresh, and neither runs if the delete throws. Any
                    // exception from the delete or either callback becomes a user message in
                    // error.
                    try {
                        (backendApi as BackendApi).deleteTrackVersion(stringArg as String, ownerArg as String)
                        (callbackArg as () -> Unit).invoke()
                        (dataArg as () -> Unit).invoke()
                    } catch (e: Exception) {
                        error.value = AppUtils.toUserMessage(e)
                    }
                } finally {
                    setBusy(busy, false)
                }
                Unit
            }
        }
    }
}
