/*
 * Packs six unrelated coroutine bodies into one class, chosen by the state byte that each
 * constructor sets. The fields are untyped slots whose meaning changes with that state. invoke
 * goes through create to get a fresh copy and then runs invokeSuspend. Each body uses started to
 * tell its first entry from a resume, saving locals into slots before any call that may suspend.
 * The bodies do the following: resolve a catalog match and maybe switch playback; import an album
 * into a per-group map; reconcile list data versions; build deduplicated import previews; delete
 * an uploaded track; and open a Telegram login.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Function2
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ImportPreviewVariantDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchPlatformLink
import music.aoi.shared.api.UploadOkResponseDto
import music.aoi.shared.api.UserUploadedTrackDto
import music.aoi.shared.playback.providerDisplayName

/**
 * A single suspend lambda of arity 2 that serves six uses. Which constructor was called decides
 * the body, and each constructor lists what its slots hold.
 */
class ImportTracksAction : v77, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Fixed by the constructor. create and invokeSuspend both switch on it; 0 to 4 pick their own
     * branch, and any other value takes the login branch.
     */
    var state: Byte
    /**
     * False on first entry. A body sets it to true just before a call that may suspend, so that
     * the next invokeSuspend reads that call's result from result. In state 2 it is instead an
     * input from the caller, and create copies it.
     */
    var started: Boolean = false
    /**
     * primary through item are reused slots. Their types differ per state, and state 3 overwrites
     * primary, version and api during a run to keep its list, iterator and current dto across a
     * suspension.
     */
    var primary: Any? = null
    var version: Any? = null
    var secondary: Any? = null
    var api: Any? = null
    var aux: Any? = null
    var extra: Any? = null
    var callback: Any? = null
    var session: Any? = null
    var item: Any? = null
    /**
     * Set by every constructor and never null afterwards. Its value holds a message string in
     * state 0, a Map in state 1, a value compared to null in state 2, and a true/false busy flag
     * in states 3 and 5.
     */
    var uiState: wm4<Any?>? = null

    /**
     * State 0. The version argument is the platform name that invokeSuspend passes to
     * resolveCatalogMatch and providerDisplayName.
     */
    constructor(
        albumRef: AlbumTrackRef,
        version: String,
        artist: String,
        api: BackendApi,
        store: LibraryStore,
        config: ClientConfig,
        listener: (AlbumTrackRef) -> Unit,
        item: SearchItem,
        playback: PlaybackController,
        uiState: wm4<Any?>,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        state = 0
        this.primary = albumRef
        this.version = version
        this.secondary = artist
        this.api = api
        this.aux = store
        this.extra = config
        this.callback = listener
        this.item = item
        this.session = playback
        this.uiState = uiState
    }

    /**
     * State 1. callback stays null here; create fills it afterwards with the value it was given.
     */
    constructor(
        item: SearchItem,
        version: String,
        store: LibraryStore,
        api: BackendApi,
        config: ClientConfig,
        label: String,
        group: AlbumGroup,
        uiState: wm4<Any?>,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        state = 1
        this.item = item
        this.version = version
        this.aux = store
        this.api = api
        this.extra = config
        this.secondary = label
        this.session = group
        this.uiState = uiState
    }

    /**
     * State 2. started is an input here: when it is false, a newer version is always parked in
     * pendingVersion instead of being applied.
     */
    constructor(
        started: Boolean,
        pager: ListScrollState,
        remoteSource: PagingRemoteSource,
        uiState: wm4<Any?>,
        seenVersion: wm4<Any?>,
        latestVersion: wm4<Any?>,
        pendingVersion: wm4<Any?>,
        holdFlag: wm4<Any?>,
        indexState: wm4<Any?>,
        offsetState: wm4<Any?>,
        reloadFlag: wm4<Any?>,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        state = 2
        this.started = started
        this.primary = pager
        this.version = remoteSource
        this.uiState = uiState
        this.secondary = seenVersion
        this.api = latestVersion
        this.aux = pendingVersion
        this.extra = holdFlag
        this.callback = indexState
        this.item = offsetState
        this.session = reloadFlag
    }

    /**
     * State 3. The items must be SearchItems, since the loop casts each one.
     */
    constructor(
        items: ArrayList<*>,
        function: Function2<*, *, *>,
        uiState: wm4<Any?>,
        store: LibraryStore,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        state = 3
        this.item = items
        this.session = function
        this.uiState = uiState
        this.aux = store
    }

    /**
     * State 4. create afterwards puts its value into version.
     */
    constructor(
        api: BackendApi,
        dto: UserUploadedTrackDto,
        scope: CoroutineScope,
        uiState: wm4<Any?>,
        listState: wm4<Any?>,
        errorState: wm4<Any?>,
        progressState: wm4<Any?>,
        refreshState: wm4<Any?>,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        state = 4
        this.api = api
        this.secondary = dto
        this.aux = scope
        this.uiState = uiState
        this.extra = listState
        this.callback = errorState
        this.item = progressState
        this.session = refreshState
    }

    /**
     * State 5. version starts out null and later holds the generated login id.
     */
    constructor(
        context: Context,
        api: BackendApi,
        scope: CoroutineScope,
        uiState: wm4<Any?>,
        waitingState: wm4<Any?>,
        dialogState: wm4<Any?>,
        errorState: wm4<Any?>,
        loginIdState: wm4<Any?>,
        authState: wm4<Any?>,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        state = 5
        this.primary = context
        this.api = api
        this.secondary = scope
        this.uiState = uiState
        this.aux = waitingState
        this.extra = dialogState
        this.callback = errorState
        this.item = loginIdState
        this.session = authState
    }

    /**
     * Copies every slot into a new instance of the same state, bound to continuation. The casts
     * throw if a slot holds a type the state does not expect. States 1 and 3 store value in
     * callback, state 4 stores it in version, and states 0, 2 and 5 drop it.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (state.toInt()) {
            0 -> ImportTracksAction(
                primary as AlbumTrackRef,
                version as String,
                secondary as String,
                api as BackendApi,
                aux as LibraryStore,
                extra as ClientConfig,
                callback as (AlbumTrackRef) -> Unit,
                item as SearchItem,
                session as PlaybackController,
                uiState!!,
                continuation,
            )
            1 -> {
                val action = ImportTracksAction(
                    item as SearchItem,
                    version as String,
                    aux as LibraryStore,
                    api as BackendApi,
                    extra as ClientConfig,
                    secondary as String,
                    session as AlbumGroup,
                    uiState!!,
                    continuation,
                )
                action.callback = value
                action
            }
            2 -> ImportTracksAction(
                started,
                primary as ListScrollState,
                version as PagingRemoteSource,
                uiState!!,
                secondary as wm4<Any?>,
                api as wm4<Any?>,
                aux as wm4<Any?>,
                extra as wm4<Any?>,
                callback as wm4<Any?>,
                item as wm4<Any?>,
                session as wm4<Any?>,
                continuation,
            )
            3 -> {
                val action = ImportTracksAction(
                    item as ArrayList<*>,
                    session as Function2<*, *, *>,
                    uiState!!,
                    aux as LibraryStore,
                    continuation,
                )
                action.callback = value
                action
            }
            4 -> {
                val action = ImportTracksAction(
                    api as BackendApi,
                    secondary as UserUploadedTrackDto,
                    aux as CoroutineScope,
                    uiState!!,
                    extra as wm4<Any?>,
                    callback as wm4<Any?>,
                    item as wm4<Any?>,
                    session as wm4<Any?>,
                    continuation,
                )
                action.version = value
                action
            }
            else -> ImportTracksAction(
                primary as Context,
                api as BackendApi,
                secondary as CoroutineScope,
                uiState!!,
                aux as wm4<Any?>,
                extra as wm4<Any?>,
                callback as wm4<Any?>,
                item as wm4<Any?>,
                session as wm4<Any?>,
                continuation,
            )
        }
    }

    /**
     * The scope is passed to create as value. For state 2, whatever invokeSuspend returns is
     * dropped and Unit is returned. The other states return it unchanged, so a COROUTINE_SUSPENDED
     * from a body reaches the caller.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val result = create(p1, p2) as ImportTracksAction
        if (state.toInt() == 2) {
            result.invokeSuspend(Unit)
            return Unit
        }
        return result.invokeSuspend(Unit)
    }

    /**
     * On first entry, each branch runs up to a call that may suspend and returns
     * COROUTINE_SUSPENDED if that call does. On re-entry, with started true, it takes the call's
     * outcome from result and finishes the rest of the work.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ti1.COROUTINE_SUSPENDED
        return when (state.toInt()) {
            // Resolves the album track on the platform and informs the listener of a changed
            // reference. If the player currently shows this artist and this track, it also plays
            // the best item found.
            0 -> {
                val artist = secondary as String
                val albumRef = primary as AlbumTrackRef
                val item = item as SearchItem
                val platform = version as String
                val playback = session as PlaybackController
                val resolved: AlbumTrackRef
                // On resume, result holds the resolved reference that resolveCatalogMatch
                // produced before suspending.
                if (started) {
                    m05.x(result)
                    resolved = result as AlbumTrackRef
                } else {
                    m05.x(result)
                    val backendApi = api as BackendApi
                    val store = aux as LibraryStore
                    val client = (extra as ClientConfig).cacheMode
                    started = true
                    val outcome = suspend { resolveCatalogMatch(
                        albumRef, platform, artist, backendApi, store, client
                    ) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) return suspended
                    resolved = outcome as AlbumTrackRef
                }
                // A changed reference goes to the callback. An unchanged one that fails
                // matchesQuery puts a not-found message into uiState and returns before playback
                // is touched. An unchanged one that matches carries on with no callback.
                if (resolved != albumRef) {
                    (callback as (AlbumTrackRef) -> Unit).invoke(resolved)
                } else if (!matchesQuery(resolved, platform)) {
                    uiState!!.value = "Версию на ${providerDisplayName(platform)} не нашли."
                    return Unit
                }
                val subtitle = "Исполнитель: ".plus(artist)
                val info = item.toTrack(true)
                // Prefers the id from toTrack(true) and falls back to the search item's own id
                // when that is null.
                var trackId: String? = info?.id
                if (trackId == null) trackId = item.id
                // Only switch what is playing when the player shows this artist and track.
                if (playback.currentTitle == subtitle) {
                    val current = playback.currentTrack()
                    var match = false
                    if (current != null) {
                        // Either the same id or the same match key counts as the same track. With
                        // no current track there is no match.
                        if (current.id == trackId || current.matchKey == TrackMapper.matchKeyOf(item)) match = true
                    }
                    if (match) {
                        val playable = TrackMapper.toPlayable(
                            findBestItem(resolved, platform), api as BackendApi, playback.streamSettings()
                        )
                        // toPlayable may give null, and then nothing is played.
                        if (playable != null) playback.play(playable, trackId)
                    } else Unit
                } else Unit
                Unit
            }
            // Imports the album and writes an ImportState for this group into the map in uiState.
            // Success gives status 5 with the album's tracks, and failure gives status 3 with a
            // message.
            1 -> {
                val label = secondary as String
                val groupId = (session as AlbumGroup).id
                // Any failure, also of the result cast, ends up as FailureResult and is reported below.
                val outcome: Any? = if (started) {
                    try {
                        m05.x(result)
                        result as AlbumResult
                    } catch (e1: Throwable) {
                        FailureResult(e1)
                    }
                } else {
                    m05.x(result)
                    val item = item as SearchItem
                    val platform = version as String
                    val store = aux as LibraryStore
                    val api = api as BackendApi
                    val config = extra as ClientConfig
                    try {
                        val title = item.title
                        val subtitle = PlatformVersions.subtitleFor(item, platform)
                        val artworkUrl = item.artworkUrl
                        val provider = item.provider
                        val providerId = item.providerId
                        val platformLinks: List<SearchPlatformLink> = item.platformLinks
                        val client = config.cacheMode
                        started = true
                        // AlbumImporter gets the item's fields, the subtitle for this platform,
                        // and the label. This instance is passed as the continuation, so a
                        // suspension re-enters through the started branch above.
                        val loaded = AlbumImporter.importAlbum(
                            title, subtitle, artworkUrl, provider, providerId, platformLinks, store, api, client, label, null, this, 1024
                        )
                        if (loaded === suspended) return suspended
                        loaded as AlbumResult
                    } catch (e1: Throwable) {
                        FailureResult(e1)
                    }
                }
                // Only on success is the album both remembered under the label and stored for the
                // group.
                if (outcome !is FailureResult) {
                    val album = outcome as AlbumResult
                    ImportedAlbums.remember(label, album)
                    // uiState must hold a Map at this point, or the cast throws.
                    val value = uiState!!.value as Map<*, *>
                    uiState!!.value = MapUtils.D(
                        value, Pair(groupId, ImportState(
                            null, 5, album.tracks
                        ))
                    )
                }
                val e = ResultUtils.exceptionOrNull(outcome)
                if (e != null) {
                    // Cancellation is rethrown instead of being shown, so a cancelled import
                    // leaves the group's entry unchanged.
                    if (e is CancellationException) throw e
                    val value = uiState!!.value as Map<*, *>
                    uiState!!.value = MapUtils.D(
                        value, Pair(groupId, ImportState(
                            AppUtils.toFriendlyErrorMessage(
                                "Не удалось загрузить треки.", e
                            ), 3, null
                        ))
                    )
                }
                Unit
            }
            // Compares the latest data version with the one already seen, and then records it,
            // parks it as pending, or applies it with a refresh. Nothing happens while uiState
            // holds a non-null value, and this branch has no suspending call.
            2 -> {
                val pendingVersion = aux as wm4<Any?>
                val pager = primary as ListScrollState
                val seenVersion = secondary as wm4<Any?>
                val latestVersion = api as wm4<Any?>
                m05.x(result)
                // Newer data after the first load is either held back or applied with the scroll position kept.
                if (uiState!!.value == null) {
                    // A negative seen version means nothing has been seen yet, so the latest is
                    // taken as seen with no refresh. Example: seen -1 and latest 7 give seen 7.
                    if ((seenVersion.value as Number).toLong() < 0L) {
                        seenVersion.value = (latestVersion.value as Number).toLong()
                    } else if ((latestVersion.value as Number).toLong() > (seenVersion.value as Number).toLong()) {
                        // When started is false, or the hold flag in extra is true, the new
                        // version waits in pendingVersion and seen stays unchanged.
                        if (!started) {
                            pendingVersion.value = (latestVersion.value as Number).toLong()
                        } else if ((extra as wm4<Any?>).value as Boolean) {
                            pendingVersion.value = (latestVersion.value as Number).toLong()
                        } else {
                            // Otherwise seen catches up (seen 5 and latest 8 give seen 8, and
                            // pending is left untouched). The first visible index and its offset
                            // are saved only when the list has items. The reload state is then
                            // passed to m05.setFlag with true, and the remote source is refreshed.
                            seenVersion.value = (latestVersion.value as Number).toLong()
                            if (pager.layoutInfo.totalItemsCount > 0) {
                                (callback as wm4<Any?>).value = pager.firstVisibleItemIndex
                                (item as wm4<Any?>).value = pager.firstVisibleItemScrollOffset
                            }
                            m05.setFlag(session as wm4<Boolean>, true)
                            (version as PagingRemoteSource).refresh()
                        }
                    }
                }
                Unit
            }
            // For each search item, collects its own preview dto followed by the alternatives from
            // findAlternativeVariants. It then keeps the first variant for each trackId and hands
            // the first dto and the deduplicated list to the function in session. uiState is true
            // while this runs.
            3 -> {
                val collected: MutableList<Any?>
                val iterator: Iterator<*>
                // On resume, the list, the iterator and the current dto come back from the slots
                // where they were saved before the suspension. The finished lookup's outcome is
                // appended here, and the loop then carries on with the next item.
                if (started) {
                    val dto = api as ImportPreviewVariantDto
                    iterator = version as Iterator<*>
                    collected = primary as MutableList<Any?>
                    val variants: Any? = try {
                        m05.x(result)
                        result as List<*>
                    } catch (e1: Throwable) {
                        FailureResult(e1)
                    }
                    collected.add(dto)
                    collected.addAll(if (variants is FailureResult) emptyList<Any?>() else variants as List<*>)
                } else {
                    m05.x(result)
                    uiState!!.value = true
                    collected = ArrayList()
                    iterator = (item as ArrayList<*>).iterator()
                }
                while (iterator.hasNext()) {
                    val searchItem = iterator.next() as SearchItem
                    val dto = toImportPreviewVariant(
                        searchItem
                    )
                    // A failed lookup still keeps the item itself, with no extra variants.
                    val variants: Any? = try {
                        // Only fields survive a re-entry, so the locals are stored into slots
                        // before each lookup that may suspend.
                        primary = collected
                        version = iterator
                        api = dto
                        started = true
                        val store = aux as LibraryStore
                        val loaded = suspend { findAlternativeVariants(searchItem, dto, store) }
                            .startCoroutineUninterceptedOrReturn(this)
                        if (loaded === suspended) return suspended
                        loaded as List<*>
                    } catch (e1: Throwable) {
                        FailureResult(e1)
                    }
                    collected.add(dto)
                    collected.addAll(if (variants is FailureResult) emptyList<Any?>() else variants as List<*>)
                }
                // An empty item list leaves collected empty, so the function gets null and an
                // empty list.
                val dto1 = collected.firstOrNull() as ImportPreviewVariantDto?
                val function = session as Function2<Any?, Any?, Any?>
                val set = HashSet<Any?>()
                val list = ArrayList<Any?>()
                // HashSet.add returns false for a trackId already seen, so only the first variant
                // per trackId is kept, in order. Example: ids a, b, a give a, b. A null trackId is
                // handled like any other key.
                for (variant in collected) {
                    if (set.add((variant as ImportPreviewVariantDto).trackId)) {
                        list.add(variant)
                    }
                }
                function.invoke(dto1, list)
                // The busy flag is cleared after the function has been called.
                uiState!!.value = false
                Unit
            }
            4 -> {
                // A failed delete is reported and the list is kept; after a successful one it is
                // reloaded.
                if (started) {
                    try {
                        m05.x(result)
                        result as UploadOkResponseDto
                    } catch (e1: Throwable) {
                        // Cancellation propagates instead of being shown as a delete error. The
                        // resume path and the first-run path handle errors the same way.
                        if (e1 is CancellationException) throw e1
                        (callback as wm4<Any?>).value = AppUtils.toFriendlyErrorMessage("Не удалось удалить трек.", e1)
                        return Unit
                    }
                } else {
                    m05.x(result)
                    val api = api as BackendApi
                    val dto = secondary as UserUploadedTrackDto
                    try {
                        val id = dto.id
                        started = true
                        // The dto's id is read before started is set, so only the delete call
                        // itself sits between the flag and a possible suspension.
                        val response = suspend { api.deleteUserUploadedTrack(id) }.startCoroutineUninterceptedOrReturn(this)
                        if (response === suspended) return suspended
                        response as UploadOkResponseDto
                    } catch (e1: Throwable) {
                        if (e1 is CancellationException) throw e1
                        (callback as wm4<Any?>).value = AppUtils.toFriendlyErrorMessage("Не удалось удалить трек.", e1)
                        return Unit
                    }
                }
                // The reload runs only after a successful delete: it clears the error first.
                UploadedTracks.reload(
                    aux as CoroutineScope,
                    uiState!!,
                    extra as wm4<Any?>,
                    callback as wm4<Any?>,
                    item as wm4<Any?>,
                    session as wm4<Any?>,
                    api as BackendApi,
                )
                Unit
            }
            else -> {
                // Starts a Telegram login with a new id. If the login cannot be opened, it shows
                // the failure; otherwise it stores the id and starts TelegramLoginWait in the
                // given scope.
                val context = primary as Context
                val loginId: String
                val ok: Any?
                if (started) {
                    loginId = version as String
                    m05.x(result)
                    ok = result
                } else {
                    m05.x(result)
                    uiState!!.value = true
                    // A random UUID with its hyphens removed, giving 32 hex characters. It is kept
                    // in version so that the resume branch can read it back.
                    loginId = UUID.randomUUID().toString().replace("-", "")
                    val baseUrlString = (api as BackendApi).baseUrlString
                    version = loginId
                    started = true
                    ok = TelegramAuth.INSTANCE.openLogin(
                        context, loginId, baseUrlString, this
                    )
                    if (ok === suspended) return suspended
                }
                // ok must be a Boolean, or the cast throws.
                if (!(ok as Boolean)) {
                    // On failure, uiState and the waiting state go false, the dialog state is
                    // passed to m05.setFlag with false, an error text is set, and the auth service
                    // is stopped.
                    uiState!!.value = false
                    (aux as wm4<Any?>).value = false
                    m05.setFlag(
                        extra as wm4<Boolean>, false
                    )
                    (callback as wm4<Any?>).value = "Не удалось открыть Telegram"
                    AuthServiceHelper.stopAuthService(context)
                } else {
                    (item as wm4<Any?>).value = loginId
                    // lu8.I gets the scope together with a TelegramLoginWait built from the
                    // waiting, auth, dialog and error states, in that order.
                    lu8.I(
                        secondary as CoroutineScope,
                        null,
                        null,
                        TelegramLoginWait(aux as wm4<Any?>,
                            session as wm4<Any?>,
                            extra as wm4<Any?>,
                            callback as wm4<Any?>,
                            null,
                            9.toByte(),),
                        3,
                    )
                }
                Unit
            }
        }
    }
}
