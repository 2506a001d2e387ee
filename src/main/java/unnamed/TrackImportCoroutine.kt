/*
 * Runs one of two suspending jobs, picked by the mode byte: modes 0 and 1 queue a library import
 * of chosen tracks and then report through callbacks and state holders, while mode 2 reads a local
 * audio file and optional cover through the content resolver and uploads them with the track
 * metadata. invoke builds a fresh instance through create and runs invokeSuspend once. On the
 * first pass each path marks started before its backend call, so a resumed pass only unwraps the
 * result. Mode 2 reuses the import-named fields for other values, so each field's meaning depends
 * on the mode.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ImportJobDto
import music.aoi.shared.api.ImportSelectedTrackDto

/**
 * Coroutine body used for two jobs: queueing an import of the selected tracks
 * (modes 0 and 1) and uploading a local audio file with an optional cover (mode 2).
 * The fields hold different values depending on the mode.
 */
class TrackImportCoroutine : SuspendingBlock, Function2<Any?, Any?, Any?> {

    /**
     * Before a suspending call this holds the scope in modes 0 and 1 and the audio bytes in mode
     * 2.
     */
    var spilledValue: Any? = null

    // Becomes true once the suspending call has been made; the next call resumes with its result.
    var started: Boolean = false
    /**
     * Set by create in modes 0 and 1 only; mode 2 later overwrites it with the audio MIME type.
     */
    var scope: Any? = null
    /**
     * Modes 0 and 1 follow the import path and mode 2 the upload path; only the second constructor
     * lets the caller choose 0 or 1.
     */
    val mode: Byte
    val importMode: Any?
    val tab: Comparable<*>?
    val tracks: Any?
    val title: String?
    val titleState: MutableValue<Any?>
    /**
     * In mode 2 these five holders carry the cover file name, the track title, the description,
     * the public flag and, in that order.
     */
    val descriptionState: MutableValue<Any?>
    val selectionState: MutableValue<Any?>
    val errorState: MutableValue<Any?>
    val loadingState: MutableValue<Any?>
    /**
     * In mode 2 this and the next three fields hold the genre, lyrics, synced-lyrics flag and
     * numeric value holders.
     */
    val playlists: Any?
    val selected: Any?
    val onImported: Any?
    val onDone: Any?
    var importService: Any? = null
    var payload: Any? = null

    /**
     * The upload constructor stores each argument in the field of matching position, so context
     * goes into importMode, uri into tab and api into tracks.
     */
    constructor(
        context: Context,
        uri: Uri,
        api: BackendApi,
        fileName: String?,
        coverUriState: MutableValue<Any?>,
        coverFileNameState: MutableValue<Any?>,
        trackTitleState: MutableValue<Any?>,
        trackDescriptionState: MutableValue<Any?>,
        publicState: MutableValue<Any?>,
        genreState: MutableValue<Any?>,
        lyricsState: MutableValue<Any?>,
        syncedLyricsState: MutableValue<Any?>,
        numericState: MutableValue<Any?>,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        // This constructor always fixes the mode at 2, so an instance built here can only take the
        // upload path.
        mode = 2
        importMode = context
        tab = uri
        tracks = api
        title = fileName
        titleState = coverUriState
        descriptionState = coverFileNameState
        selectionState = trackTitleState
        errorState = trackDescriptionState
        loadingState = publicState
        playlists = genreState
        selected = lyricsState
        onImported = syncedLyricsState
        onDone = numericState
    }

    constructor(
        store: LibraryStore,
        title: String?,
        importMode: ImportSourceType,
        tab: ImportTab,
        tracks: List<ImportSelectedTrackDto>,
        payload: String?,
        titleState: MutableValue<Any?>,
        descriptionState: MutableValue<Any?>,
        selected: PlaylistEntry?,
        playlists: List<PlaylistEntry>,
        onImported: Function2<Any?, Any?, Any?>,
        onDone: Function0<Any?>,
        selectionState: MutableValue<Any?>,
        errorState: MutableValue<Any?>,
        loadingState: MutableValue<Any?>,
        continuation: Continuation<*>?,
        mode: Byte
    ) : super(2, continuation) {
        this.mode = mode
        importService = store
        this.title = title
        this.importMode = importMode
        this.tab = tab
        this.tracks = tracks
        this.payload = payload
        this.titleState = titleState
        this.descriptionState = descriptionState
        this.selected = selected
        this.playlists = playlists
        this.onImported = onImported
        this.onDone = onDone
        this.selectionState = selectionState
        this.errorState = errorState
        this.loadingState = loadingState
    }

    /**
     * Each call returns a new instance with started false, so a coroutine begins from its first
     * step and does not resume a finished one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        when (mode.toInt()) {
            0, 1 -> {
                val coroutine = TrackImportCoroutine(
                    importService as LibraryStore,
                    title,
                    importMode as ImportSourceType,
                    tab as ImportTab,
                    tracks as List<ImportSelectedTrackDto>,
                    payload as String?,
                    titleState,
                    descriptionState,
                    selected as PlaylistEntry?,
                    playlists as List<PlaylistEntry>,
                    onImported as Function2<Any?, Any?, Any?>,
                    onDone as Function0<Any?>,
                    selectionState,
                    errorState,
                    loadingState,
                    continuation,
                    mode
                )
                // Only the import copy keeps the scope; the upload copy does not take it.
                coroutine.scope = value
                return coroutine
            }
            else -> return TrackImportCoroutine(
                importMode as Context,
                tab as Uri,
                tracks as BackendApi,
                title,
                titleState,
                descriptionState,
                selectionState,
                errorState,
                loadingState,
                playlists as MutableValue<Any?>,
                selected as MutableValue<Any?>,
                onImported as MutableValue<Any?>,
                onDone as MutableValue<Any?>,
                continuation
            )
        }
    }

    /**
     * A null first argument passes through the cast; the second must be a Continuation or the cast
     * throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val continuation = p2 as Continuation<*>
        return (create(scope, continuation) as TrackImportCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (mode.toInt()) {
            0, 1 -> importAndQueue(result)
            else -> uploadTrack(result)
        }
    }

    /**
     * Errors from the first pass, from the backend call and from a resumed result all become a
     * FailureResult, so queueResult handles success and failure in one place.
     */
    @Suppress("UNCHECKED_CAST")
    private fun importAndQueue(result: Any?): Any? {
        val importMode = this.importMode as ImportSourceType
        val scope = this.scope as CoroutineScope?
        val outcome: Any? = if (!started) {
            FailureChecks.throwOnFailure(result)
            val store = importService as LibraryStore
            val tab = this.tab as ImportTab
            val list = this.tracks as List<ImportSelectedTrackDto>
            val payload = this.payload as String?
            try {
                val string = StringUtils.trim(titleState.value as String).toString()
                var description: String? = null
                // The description is sent only for a new playlist and only when it is not blank
                // after trimming, so "  " is sent as null.
                if (importMode == ImportSourceType.NewPlaylist) {
                    val trimmed = StringUtils.trim(descriptionState.value as String).toString()
                    if (!StringUtils.isBlank(trimmed)) {
                        description = trimmed
                    }
                }
                val str2 = tab.string
                // The list of IDs is sized from the track list, with 10 as the fallback size, and
                // keeps the tracks' order.
                val arrayList = ArrayList<Any?>(CollectionUtils2.collectionSizeOrDefault(list, 10))
                val it = list.iterator()
                while (it.hasNext()) {
                    arrayList.add(it.next().trackId)
                }
                this.scope = SpillHelpers.nullOutSpilledVariable(scope)
                spilledValue = SpillHelpers.nullOutSpilledVariable(scope)
                // This must be set before the call: if the call suspends, the resumed
                // invokeSuspend takes the else branch and reads the result as an ImportJobDto.
                started = true
                val job = callWith(this) {
                    store.importLibrary(string, title, description, str2, arrayList as List<String>, list, sourceProvider = payload)
                }
                // The suspension marker goes back to the caller unchanged, and queueResult is not
                // reached until the coroutine resumes.
                if (job === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return job
                }
                job as ImportJobDto
            } catch (e: Throwable) {
                FailureResult(e)
            }
        } else {
            try {
                FailureChecks.throwOnFailure(result)
                result as ImportJobDto
            } catch (e: Throwable) {
                FailureResult(e)
            }
        }
        return queueResult(importMode, outcome)
    }

    /**
     * Loading is cleared on both success and failure; on failure no callback runs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun queueResult(mode: ImportSourceType, outcome: Any?): Any? {
        val selectedPlaylist = this.selected as PlaylistEntry?
        val playlists = this.playlists as List<PlaylistEntry>
        val function2 = this.onImported as Function2<Any?, Any?, Any?>
        val function0 = this.onDone as Function0<Any?>
        if (outcome !is FailureResult) {
            val job = outcome as ImportJobDto
            val obj: String?
            val ordinal = mode.ordinal
            // The label source depends on the enum ordinal: ordinal 0 uses the trimmed description
            // or null when blank, and ordinal 1 uses the selected playlist title or a fixed
            // fallback.
            if (ordinal == 0) {
                val strV0 = StringUtils.trim(descriptionState.value as String).toString()
                obj = if (StringUtils.isBlank(strV0)) null else strV0
            } else if (ordinal == 1) {
                obj = selectedPlaylist?.title ?: "Избранное"
            } else {
                if (ordinal != 2) {
                    CoroutineErrors.noWhenBranchMatched()
                    return null
                }
                // Ordinal 2 looks up the first playlist whose id equals the current selection; if
                // none matches, the label object is null.
                var match: PlaylistEntry? = null
                for (playlist in playlists) {
                    if (EqualityUtils.areEqual(playlist.id, selectionState.value as String?)) {
                        match = playlist
                        break
                    }
                }
                obj = match?.title
            }
            val label = statusMessage(mode, obj)
            // onImported receives the job id and the status text, and onDone runs right after it.
            function2.invoke(job.id, label)
            function0.invoke()
        }

        // A successful job gives no exception here, so errorState keeps its value on success.
        val error = ResultUtils.exceptionOrNull(outcome)
        if (error != null) {
            errorState.value = freeLimitMessage(
                AppUtils.toFriendlyErrorMessage("Не удалось поставить импорт в очередь.", error)
            )
        }
        loadingState.value = false
        return Unit
    }

    /**
     * A resumed pass returns the upload result as is after checking it for failure, skipping all
     * the reading and validation below.
     */
    private fun uploadTrack(result: Any?): Any? {
        val lyricsState = selected as MutableValue<Any?>
        val uri = tab as Uri
        val context = importMode as Context
        if (started) {
            FailureChecks.throwOnFailure(result)
            return result
        }
        FailureChecks.throwOnFailure(result)
        val inputStreamOpenInputStream = context.contentResolver.openInputStream(uri)
        if (inputStreamOpenInputStream == null) {
            CoroutineErrors.fail("Не удалось прочитать файл")
            return null
        }

        val bArrReadAllBytes = inputStreamOpenInputStream.use { readAllBytes(it) }
        // When the resolver reports no type, the audio is sent as "audio/mpeg".
        val str = context.contentResolver.getType(uri) ?: "audio/mpeg"

        val cover = titleState.value as Uri?
        val triple: Triple<ByteArray, String, String>?
        if (cover != null) {
            // The cover name defaults to "cover.jpg" and is checked against the supported image
            // types before any cover bytes are read.
            val str2 = descriptionState.value as String? ?: "cover.jpg"
            if (!MediaUtils.isSupportedCoverImage(context, cover, str2)) {
                CoroutineErrors.fail("Обложка: только JPG, PNG или WebP")
                return null
            }
            val inputStreamOpenInputStream2 = context.contentResolver.openInputStream(cover)
            if (inputStreamOpenInputStream2 == null) {
                CoroutineErrors.fail("Не удалось прочитать обложку")
                return null
            }
            val bArrReadAllBytes2 = inputStreamOpenInputStream2.use { readAllBytes(it) }
            // Covers are limited to 5 MB.
            if (bArrReadAllBytes2.size > 5242880) {
                CoroutineErrors.fail("Обложка больше 5 МБ")
                return null
            }
            // The cover MIME type falls back to "image/jpeg" when the resolver has none.
            val str3 = context.contentResolver.getType(cover)
            triple = Triple(bArrReadAllBytes2, str2, str3 ?: "image/jpeg")
        } else {
            triple = null
        }

        val backendApi = tracks as BackendApi
        val strV0 = StringUtils.trim(selectionState.value as String).toString()
        val strV02 = StringUtils.trim(errorState.value as String).toString()
        // The public flag becomes "public" when true and "private" otherwise.
        val str4 = if (loadingState.value as Boolean) "public" else "private"
        val str5 = StringUtils.trim((playlists as MutableValue<Any?>).value as String).toString()
        // A genre that is blank after trimming is sent as null.
        val str6 = if (str5.length <= 0) null else str5
        val str7 = StringUtils.trim(lyricsState.value as String).toString()
        // The lyrics kind is sent only when the trimmed lyrics are non-empty: "synced" if the
        // synced flag is true, otherwise "plain"; empty lyrics send null for both kind and text.
        val str8 = if (str7.length > 0) {
            if ((onImported as MutableValue<Any?>).value as Boolean) "synced" else "plain"
        } else {
            null
        }
        val str9 = StringUtils.trim(lyricsState.value as String).toString()
        val str10 = if (str9.length > 0) str9 else null

        val coverBytes = triple?.first
        val coverName = triple?.second
        val coverType = triple?.third
        // This value is optional and passed as a nullable Long.
        val numericValue = (onDone as MutableValue<Any?>).value as Long?
        spilledValue = SpillHelpers.nullOutSpilledVariable(bArrReadAllBytes)
        scope = SpillHelpers.nullOutSpilledVariable(str)
        importService = SpillHelpers.nullOutSpilledVariable(cover)
        payload = SpillHelpers.nullOutSpilledVariable(triple)
        // Set before the call so that resuming returns the upload result instead of reading the
        // file again.
        started = true
        return callWith(this) {
            backendApi.uploadUserTrack(
                strV0, strV02, str4, bArrReadAllBytes, title, str, str6, str8, str10,
                coverBytes, coverName, coverType, numericValue
            )
        }
    }
}
