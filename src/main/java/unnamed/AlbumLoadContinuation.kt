/*
 * Runs one of two suspendable jobs, chosen by variant, as a state machine. invoke builds a fresh
 * copy through create and calls invokeSuspend on it. That call runs until the first suspending
 * call, saves what it needs into the shared fields, sets started and returns the suspended marker.
 * On resume it takes the started branch and reads those fields back. Variant 0 takes an album
 * group's tracks from albumsState or imports them, records the import and hands the tracks to
 * shufflePlay, while variant 1 runs TrackImportCoroutine and reports through the supplied states
 * and callback, with failures turned into FailureResult values that end as messages written into a
 * state.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.net.Uri

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.UserUploadedTrackMutationResponseDto

/**
 * Coroutine body with two variants: variant 0 loads the tracks of an album (cached or from the backend)
 * and shuffles them into the player, variant 1 uploads a track from a content [Uri].
 */
class AlbumLoadContinuation : v77, Function2<Any?, Any?, Any?> {
    var savedAlbum: Any? = null
    /**
     * False on a fresh copy and set just before the suspending call, so the next invokeSuspend on
     * the same copy takes the resume branch instead of starting the work again.
     */
    var started: Boolean = false
    /**
     * In variant 1 holds the CoroutineScope passed to create; variant 0 keeps its scope in
     * savedUri instead.
     */
    var savedScope: Any? = null
    /**
     * Selects which constructor's meaning the shared fields carry. The same field holds different
     * types per variant, e.g. trackRef is an AlbumGroup in variant 0 but a wm4 in variant 1.
     */
    val variant: Byte
    var savedContext: Any? = null
    /**
     * Variant 1's content Uri; in variant 0 create stores the CoroutineScope here, and
     * invokeSuspend reads it back from this field.
     */
    var savedUri: Any? = null
    val api: BackendApi
    /**
     * In variant 1 the title passed to the upload; variant 0 reuses it to carry the cache key
     * across the suspension, and the resume branch reads the key back from here.
     */
    lateinit var albumTitle: String
    /**
     * Variant 0 parks the albums state here, and the error state in stateB, while the import is
     * suspended; in variant 1 both are handed on to TrackImportCoroutine.
     */
    lateinit var stateA: wm4<Any?>
    lateinit var stateB: wm4<Any?>
    /**
     * Variant 0 reads its value as a map from group id to ImportState, both for the cache lookup
     * and when storing newly imported tracks.
     */
    val albumsState: wm4<Any?>
    /**
     * Variant 0 writes its error messages here, both for a failed load and for a failed shuffle.
     */
    val loadingState: wm4<Any?>
    /**
     * Variant 1's selection state, whose Boolean value is passed to the session function after a
     * successful upload; variant 0 stores the AlbumGroup here across the suspension.
     */
    var savedState: Any? = null
    /**
     * An AlbumGroup in variant 0, whose id keys albumsState; a state handed to the upload in
     * variant 1.
     */
    val trackRef: Any?
    val query: Any?
    val albumContext: Any?
    val searchItem: Any?
    val onDone: Any?
    val session: Any?
    val callback: Any?

    constructor(
        trackRef: AlbumGroup,
        albumContext: PlaybackController,
        api: BackendApi,
        searchItem: SearchItem,
        onDone: Function0<*>,
        albumsState: wm4<Any?>,
        query: String,
        session: Settings2,
        callback: LibraryStore,
        loadingState: wm4<Any?>,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        this.variant = 0
        this.trackRef = trackRef
        this.albumContext = albumContext
        this.api = api
        this.searchItem = searchItem
        this.onDone = onDone
        this.albumsState = albumsState
        this.query = query
        this.session = session
        this.callback = callback
        this.loadingState = loadingState
    }

    /**
     * In this constructor trackRef, query, albumContext, searchItem, onDone and callback hold
     * states rather than album-loading objects, and session holds the function called with the
     * selection value after a successful upload.
     */
    constructor(
        context: Context,
        uri: Uri,
        api: BackendApi,
        albumTitle: String,
        stateA: wm4<Any?>,
        stateB: wm4<Any?>,
        albumsState: wm4<Any?>,
        loadingState: wm4<Any?>,
        savedState: wm4<Any?>,
        trackRef: wm4<Any?>,
        query: wm4<Any?>,
        albumContext: wm4<Any?>,
        searchItem: wm4<Any?>,
        onDone: wm4<Any?>,
        session: Function1<Any?, Any?>,
        callback: wm4<Any?>,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        this.variant = 1
        this.savedContext = context
        this.savedUri = uri
        this.api = api
        this.albumTitle = albumTitle
        this.stateA = stateA
        this.stateB = stateB
        this.albumsState = albumsState
        this.loadingState = loadingState
        this.savedState = savedState
        this.trackRef = trackRef
        this.query = query
        this.albumContext = albumContext
        this.searchItem = searchItem
        this.onDone = onDone
        this.session = session
        this.callback = callback
    }

    /**
     * Builds the per-run copy from the same constructor arguments and a new completion. value is
     * the CoroutineScope, kept in savedUri for variant 0 and in savedScope for variant 1, which is
     * where invokeSuspend looks for it. The casts back hold only because each variant's
     * constructor set the fields with those types.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (variant.toInt()) {
            0 -> {
                val copy = AlbumLoadContinuation(
                    trackRef as AlbumGroup, albumContext as PlaybackController, api, searchItem as SearchItem,
                    onDone as Function0<*>, albumsState, query as String, session as Settings2,
                    callback as LibraryStore, loadingState, completion
                )
                copy.savedUri = value
                copy
            }
            else -> {
                val copy = AlbumLoadContinuation(
                    savedContext as Context, savedUri as Uri, api, albumTitle,
                    stateA, stateB, albumsState, loadingState, savedState as wm4<Any?>,
                    trackRef as wm4<Any?>, query as wm4<Any?>, albumContext as wm4<Any?>, searchItem as wm4<Any?>,
                    onDone as wm4<Any?>, session as Function1<Any?, Any?>, callback as wm4<Any?>, completion
                )
                copy.savedScope = value
                copy
            }
        }
    }

    /**
     * Each call runs on a fresh copy, so this instance's started flag and saved fields stay
     * untouched and it can be invoked again; value must be a CoroutineScope and completion a
     * Continuation, or the casts throw.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<*>
        return when (variant.toInt()) {
            0 -> (create(scope, continuation) as AlbumLoadContinuation).invokeSuspend(Unit)
            else -> (create(scope, continuation) as AlbumLoadContinuation).invokeSuspend(Unit)
        }
    }

    /**
     * Called once from invoke with Unit, and again with the suspended call's result on resume;
     * started decides which branch runs.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                val item = searchItem as SearchItem
                var track = trackRef as AlbumGroup
                val scope = savedUri as CoroutineScope?
                val wasStarted = started
                var loadErrorState = loadingState
                var albums = albumsState
                var cached: ImportState? = null
                var cachedTracks: List<*>? = null
                // Skipped on resume, so the cache is consulted only on the first run.
                if (!wasStarted) {
                    m05.x(result)
                    AlbumEnrichment.collator
                    // Reuse the tracks already known for this album when there are any.
                    cached = (albums.value as Map<Any?, Any?>)[track.id] as ImportState?
                    if (cached != null) {
                        val cachedList = cached.tracks
                        // An empty or null track list counts as no cache: an ImportState whose
                        // tracks are [] falls through to an import instead of shuffling nothing.
                        cachedTracks = if (cachedList.isNullOrEmpty()) null else cachedList
                    }
                }
                val shuffleErrorState: wm4<Any?>
                val tracks: List<*>
                if (cachedTracks != null) {
                    shuffleErrorState = loadErrorState
                    tracks = cachedTracks
                } else {
                    val cacheKey: String
                    val outcome: Any
                    if (!wasStarted) {
                        val currentQuery = query as String
                        val settings = session as Settings2
                        val library = callback as LibraryStore
                        // Built from the title, the artist resolved for the current query, the
                        // provider and provider id, and the settings' search query; the key is
                        // passed to the import and used again to remember its result.
                        cacheKey = BuildAlbumKey.build(
                            item.title,
                            AlbumEnrichment.artistFor(item, currentQuery),
                            item.provider,
                            item.providerId,
                            settings.searchQuery
                        )
                        shuffleErrorState = loadErrorState
                        outcome = try {
                            val title = item.title
                            val artist = AlbumEnrichment.artistFor(item, currentQuery)
                            val artworkUrl = item.artworkUrl
                            val provider = item.provider
                            val providerId = item.providerId
                            val platformLinks = item.platformLinks
                            val options = settings.searchQuery
                            savedUri = i17.nullOutSpilledVariable(scope)
                            savedAlbum = i17.nullOutSpilledVariable(cached)
                            // Everything the resume branch reads is stored before the call: the
                            // group in savedState, the albums and error states in stateA and
                            // stateB, and the key in albumTitle.
                            savedState = track
                            stateA = albums
                            stateB = loadErrorState
                            savedScope = i17.nullOutSpilledVariable(scope)
                            albumTitle = cacheKey
                            savedContext = i17.nullOutSpilledVariable(scope)
                            // Set before the call so that the resumption enters the started
                            // branch; set afterwards, a suspended import would run again on
                            // resume.
                            started = true
                            val response = AlbumImporter.importAlbum(
                                title, artist, artworkUrl, provider, providerId, platformLinks,
                                library, api, options, cacheKey, null, this, 1024
                            )
                            // When the import suspends, the marker is returned and the AlbumResult
                            // arrives later as result in the next invokeSuspend call.
                            if (response === ti1.COROUTINE_SUSPENDED) {
                                return ti1.COROUTINE_SUSPENDED
                            }
                            response as AlbumResult
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    } else {
                        if (!wasStarted) {
                            pn0.o("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Restores the values saved before the suspension, the same ones the
                        // first-run branch used.
                        cacheKey = albumTitle
                        val savedErrorState = stateB
                        albums = stateA
                        track = savedState as AlbumGroup
                        shuffleErrorState = loadErrorState
                        loadErrorState = savedErrorState
                        outcome = try {
                            m05.x(result)
                            result as AlbumResult
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    // On success the result is remembered under the cache key, and its tracks are
                    // stored in albumsState under track.id, the key the cache lookup reads, so the
                    // next run for the same group takes the cached path.
                    if (outcome !is FailureResult) {
                        val album = outcome as AlbumResult
                        ImportedAlbums.remember(cacheKey, album)
                        AlbumEnrichment.collator
                        val current = albums.value as Map<*, *>
                        val trackId = track.id
                        val sheet = ImportState(null, 5, album.tracks)
                        albums.value = x34.D(current, Pair(trackId, sheet))
                    }
                    // When d66.a yields a value for the outcome, a message goes to the error state
                    // and the method returns before any shuffle, so onDone is not invoked.
                    if (d66.a(outcome) != null) {
                        AlbumEnrichment.collator
                        loadErrorState.value = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0442\u0440\u0435\u043a\u0438 \u0430\u043b\u044c\u0431\u043e\u043c\u0430."
                        return Unit
                    }
                    tracks = (outcome as AlbumResult).tracks
                }
                val uiTracks = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(tracks, 10))
                val iterator = tracks.iterator()
                while (iterator.hasNext()) {
                    // Every element is cast to AlbumGroup; an element of another type throws here,
                    // outside the try blocks.
                    uiTracks.add(AlbumEnrichment.toUiTrack(iterator.next() as AlbumGroup, null))
                }
                val player = albumContext as PlaybackController
                val label = qa7.o("\u0410\u043b\u044c\u0431\u043e\u043c: ", item.title)
                // shufflePlay reports success as a Boolean: true runs onDone, false leaves onDone
                // uncalled and writes a message to shuffleErrorState, which is the loadingState
                // field on the cached, first-run and resume paths alike.
                if (AlbumEnrichment.shufflePlay(uiTracks, player, api, label)) {
                    (onDone as Function0<*>).invoke()
                } else {
                    shuffleErrorState.value = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0435\u0440\u0435\u043c\u0435\u0448\u0430\u0442\u044c \u0430\u043b\u044c\u0431\u043e\u043c."
                }
                Unit
            }
            else -> {
                val selectionState = savedState as wm4<Any?>
                val scope = savedScope as CoroutineScope?
                val wasStarted = started
                val outcome: Any
                // On resume the upload's response arrives as result; any Throwable from it or from
                // the cast becomes a FailureResult.
                if (wasStarted) {
                    if (!wasStarted) {
                        pn0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        m05.x(result)
                        result as UserUploadedTrackMutationResponseDto
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    m05.x(result)
                    val context = savedContext as Context
                    val uri = savedUri as Uri
                    val title = albumTitle
                    val firstState = stateA
                    val secondState = stateB
                    val trackRefState = trackRef as wm4<Any?>
                    val queryState = query as wm4<Any?>
                    val albumContextState = albumContext as wm4<Any?>
                    val searchItemState = searchItem as wm4<Any?>
                    outcome = try {
                        yv1.a
                        val dispatcher = cq1.x
                        // The upload runs as TrackImportCoroutine, passed to lu8.V with cq1.x and
                        // this continuation; started is set first so that, if the call suspends,
                        // the response is handled by the resume branch.
                        val upload = TrackImportCoroutine(
                            context, uri, api, title, firstState, secondState, albumsState, loadingState,
                            selectionState, trackRefState, queryState, albumContextState, searchItemState, null
                        )
                        savedScope = i17.nullOutSpilledVariable(scope)
                        savedAlbum = i17.nullOutSpilledVariable(scope)
                        started = true
                        val response = lu8.V(dispatcher, upload, this)
                        if (response === ti1.COROUTINE_SUSPENDED) {
                            return ti1.COROUTINE_SUSPENDED
                        }
                        response as UserUploadedTrackMutationResponseDto
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                (onDone as wm4<Any?>).value = false
                // onDone's state has already been set to false before the outcome is examined, so
                // it is cleared on success and failure alike; only a success calls the session
                // function, with selectionState's current value, which must be a Boolean.
                val onResult = session as Function1<Any?, Any?>
                if (outcome !is FailureResult) {
                    onResult.invoke(Boxing.boxBoolean(selectionState.value as Boolean))
                }
                val errorState = callback as wm4<Any?>
                val error = d66.a(outcome)
                // When d66.a yields an error, its message goes into the callback state, with a
                // fixed fallback text when the message is null.
                if (error != null) {
                    val message = error.message
                    errorState.value = message
                        ?: "\u041e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438"
                }
                Unit
            }
        }
    }
}
