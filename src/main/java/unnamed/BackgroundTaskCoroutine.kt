/*
 * Bundles many unrelated screen tasks into one suspend block that takes a CoroutineScope. Each
 * public constructor stores a fixed tag, up to six untyped slots and one flag. invoke starts
 * runTask, which switches on the tag to one private body. That body casts the slots back to the
 * types its constructor stored, so a constructor and its body must agree on which slot holds what.
 * Most bodies report through Compose MutableState values or callbacks and return Unit.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.talvador.music.data.offline.OfflineTrackDownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ListenTogetherCreateRequestDto
import music.aoi.shared.api.ListenTogetherSessionStateDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.effectiveQuotaBytes
import java.util.Locale

/**
 * Suspend task shared by several screens; [stateId] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class BackgroundTaskCoroutine private constructor(
	private val stateId: Byte,
	private val slot0: Any?,
	private val slot1: Any?,
	private val slot2: Any?,
	private val slot3: Any?,
	private val slot4: Any?,
	private val slot5: Any?,
	private val flag: Boolean,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

	/**
	 * Tag 12 (prefetchNextTrack): player in slot0, prefetched keys in slot2, api in slot3, quality
	 * in slot4, cache in slot5.
	 */
	constructor(player: PlaybackController, prefetched: LinkedHashSet<*>, api: BackendApi, cache: LibraryStore, quality: MutableState<*>) :
		this(12, player, null, prefetched, api, quality, cache, false)

	/**
	 * Tag 15 (runWhileStarted): lifecycle in slot3, scope in slot4, block in slot5.
	 */
	constructor(lifecycle: Lifecycle, scope: CoroutineScope, block: RepeatBlock) :
		this(15, null, null, null, lifecycle, scope, block, false)

	/**
	 * Tag 17 has no case of its own and falls to the else branch, loadUploadQuota: api in slot2,
	 * quotaBytes in slot3, loading in slot4, usedBytes in slot5.
	 */
	constructor(loading: MutableState<*>, usedBytes: MutableState<*>, quotaBytes: MutableState<*>, api: BackendApi) :
		this(17, null, null, api, quotaBytes, loading, usedBytes, false)

	/**
	 * Tag 6 (playOfflineDownload). The error state goes to slot4 and onOpened to slot5, the
	 * reverse of the parameter order.
	 */
	constructor(
		store: OfflineStore,
		selected: DownloadItem2,
		downloads: List<*>,
		player: PlaybackController,
		onOpened: Function0<*>,
		error: MutableState<*>,
	) : this(6, store, selected, downloads, player, error, onOpened, false)

	/**
	 * Tag 14 (applyFilter). Slots do not follow parameter order: lastSource is slot1, filterState
	 * slot2, filtering slot3, source slot4, filtered slot5.
	 */
	constructor(
		filter: TrackFilter,
		source: MutableState<*>,
		filtered: MutableState<*>,
		lastSource: MutableState<*>,
		filterState: MutableState<*>,
		filtering: MutableState<*>,
	) : this(14, filter, lastSource, filterState, filtering, source, filtered, false)

	/**
	 * Tag 16 (runSearch): results in slot2, error in slot3, loading in slot4, searched in slot5.
	 */
	constructor(
		repository: SearchRepository2,
		query: String,
		loading: MutableState<*>,
		searched: MutableState<*>,
		results: MutableState<*>,
		error: MutableState<*>,
	) : this(16, repository, query, results, error, loading, searched, false)

	/**
	 * Tag 4 (startTelegramLink): context in slot2, api in slot3, linking in slot4, onError in
	 * slot5.
	 */
	constructor(context: Context, api: BackendApi, onError: Function1<*, *>, linking: MutableState<*>) :
		this(4, null, null, context, api, linking, onError, false)

	/**
	 * Tag 10 (downloadAllQualities). slot1 stays null because that body reads only slot0 and slot2
	 * to slot5.
	 */
	constructor(worker: OfflineTrackDownloadWorker, api: BackendApi, first: String, second: String, third: String) :
		this(10, worker, null, api, first, second, third, false)

	/**
	 * The caller picks the tag, and the four values land in slot2 to slot5 with slot0 and slot1
	 * null. This matches the layouts read by tags 0, 2, 7 and 11.
	 */
	constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) :
		this(kind, null, null, first, second, third, fourth, false)

	/**
	 * The caller picks the tag, with values in slot0 to slot5 and the string in slot1. This
	 * matches the layouts read by tags 3, 8 and 9.
	 */
	constructor(first: Any?, text: String, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) :
		this(kind, first, text, second, third, fourth, fifth, false)

	/**
	 * Tag 5 (resolveSearchItemUrl). slot4 is left null and that body never reads it.
	 */
	constructor(item: SearchItem, store: OfflineStore, api: BackendApi, result: MutableState<*>) :
		this(5, item, null, store, api, null, result, false)

	/**
	 * Tag 1 (loadMoreStreamTracks): player in slot2, api in slot3, session in slot4, loading in
	 * slot5.
	 */
	constructor(player: PlaybackController, session: MutableState<*>, loading: MutableState<*>, api: BackendApi) :
		this(1, null, null, player, api, session, loading, false)

	/**
	 * Tag 13 (syncVisibleList). This is the only constructor that sets flag, taken from enabled.
	 */
	constructor(
		enabled: Boolean,
		busy: MutableState<*>,
		source: MutableState<*>,
		selection: MutableState<*>,
		syncState: ListSyncState,
		shown: MutableState<*>,
		cleared: MutableState<*>,
	) : this(13, selection, syncState, shown, cleared, busy, source, enabled)

	/**
	 * Wraps runTask in a suspend lambda and starts it on the caller's continuation without
	 * dispatching first. The return value is either the body's result or the suspension marker, as
	 * startCoroutineUninterceptedOrReturn defines.
	 */
	override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
		val task: suspend () -> Any? = { runTask(scope) }
		return task.startCoroutineUninterceptedOrReturn(completion)
	}

	private suspend fun runTask(scope: CoroutineScope): Any? {
		// Tags 0 to 16 each map to one body. Any other value, including 17, runs loadUploadQuota.
		return when (stateId.toInt()) {
			0 -> forwardChannelEvents(scope)
			1 -> loadMoreStreamTracks()
			2 -> openCreatedSession()
			3 -> joinSession()
			4 -> startTelegramLink()
			5 -> resolveSearchItemUrl()
			6 -> playOfflineDownload()
			7 -> createListenTogetherRoom()
			8 -> loadTrackSource()
			9 -> downloadWithWorker()
			10 -> downloadAllQualities(scope)
			11 -> showLyricsNoticeIfNeeded()
			12 -> prefetchNextTrack()
			13 -> syncVisibleList()
			14 -> applyFilter()
			15 -> runWhileStarted()
			16 -> runSearch()
			else -> loadUploadQuota()
		}
	}

	/**
	 * Reads until the channel is closed, then returns Unit.
	 */
	private suspend fun forwardChannelEvents(scope: CoroutineScope): Any? {
		val channel = slot2 as Channel<Any?>
		for (received in channel) {
			// Jump to the newest pending value if more arrived in the meantime
			val latest = channel.tryReceive().getOrNull() ?: received
			// Each value gets its own launched ScopedTask in the outer scope, which is not
			// awaited, so handling overlaps with further receiving.
			scope.launch(
				block = ScopedTask(latest, slot3 as ShuffleSettingState, slot4 as MutableState<*>, slot5 as MutableState<*>, null, 1),
			)
		}
		return Unit
	}

	/**
	 * The loading flag stops a second fetch from starting while one is in flight.
	 */
	private suspend fun loadMoreStreamTracks(): Any? {
		val loading = slot5 as MutableState<Boolean>
		val player = slot2 as PlaybackController
		val session = slot4 as MutableState<*>
		// Top up "My stream" only when fewer than 20 tracks remain after the current one
		if (session.value == null ||
			player.getCurrentTitle() != "\u041c\u043e\u0439 \u043f\u043e\u0442\u043e\u043a" ||
			player.queue().size - player.currentIndex - 1 >= 20 ||
			player.queue().isEmpty() ||
			loading.value
		) {
			return Unit
		}
		// The finally block resets the flag even if building entries throws or the coroutine is
		// cancelled.
		loading.value = true
		try {
			val api = slot3 as BackendApi
			// runCatching turns a failed request into a null page, so nothing is appended and no
			// error is surfaced.
			val page = runCatching { api.streamNext(100) }.getOrNull()
			if (page != null) {
				val entries = page.tracks.map { track ->
					val provider = track.provider.lowercase(Locale.ROOT)
					// Example: provider "ABC" and providerId 42 give "external:abc:track:42". The
					// same string is used as streamId and as the URL source.
					val uri = "external:$provider:track:${track.providerId}"
					val info = TrackInfo(
						id = track.id,
						title = track.title,
						artist = track.artistName,
						album = track.albumTitle,
						isrc = track.isrc,
						streamId = uri,
						provider = track.provider,
						artworkUrl = track.artworkUrl,
						durationSeconds = track.durationSeconds,
					)
					// durationSeconds 215 becomes 215000 ms. A null duration stays null.
					val url = buildStreamUrl(
						api,
						uri,
						player.streamQuality(),
						track.title,
						track.artistName,
						track.isrc,
						durationMs = track.durationSeconds?.let { seconds -> seconds * 1000L },
					)
					QueueEntry(info, url)
				}
				if (entries.isNotEmpty()) {
					player.appendToQueue(entries)
				}
			}
		} finally {
			loading.value = false
		}
		return Unit
	}

	/**
	 * Starts the controller with false, then seeds it with the created state, then navigates to
	 * the route built from the trimmed session id.
	 */
	private suspend fun openCreatedSession(): Any? {
		val controller = slot4 as ListenTogetherController
		val state = slot2 as ListenTogetherSessionStateDto
		val sessionId = state.sessionId
		val wsUrl = (slot3 as BackendApi).listenTogetherWsUrl(sessionId)
		controller.start(sessionId, wsUrl, false)
		controller.applyInitialState(state)
		(slot5 as Navigator).navigate("listen-together-session/${sessionId.trim()}", NavOptionsLambda(17))
		return Unit
	}

	/**
	 * If joinListenTogetherSession throws, the exception propagates before the controller starts
	 * or navigation happens. The controller gets true here, unlike the create path.
	 */
	private suspend fun joinSession(): Any? {
		val sessionId = slot1 as String
		joinListenTogetherSession(slot0 as BackendApi, sessionId, slot2 as PlaybackController)
		(slot3 as ListenTogetherController).start(sessionId, slot4 as String, true)
		(slot5 as Navigator).navigate("listen-together-session/${sessionId.trim()}", NavOptionsLambda(18))
		return Unit
	}

	/**
	 * Only the failure path clears the linking flag. On success the flag is left as the caller set
	 * it.
	 */
	private suspend fun startTelegramLink(): Any? {
		val result = runCatching { MusicAppHelper(0).startTelegramLink(slot2 as Context, slot3 as BackendApi) }
		val onError = slot5 as Function1<Any?, Any?>
		val linking = slot4 as MutableState<Boolean>
		val error = result.exceptionOrNull()
		if (error != null) {
			linking.value = false
			AppLogger.error("TelegramLink", "link_start_failed: ${error.message}", error)
			onError(
				AppUtils.toFriendlyErrorMessage(
					"\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u044e Telegram.",
					error,
				),
			)
		}
		return Unit
	}

	/**
	 * If toTrack(false) yields null, the result state is not touched.
	 */
	private suspend fun resolveSearchItemUrl(): Any? {
		val track = (slot0 as SearchItem).toTrack(false) ?: return Unit
		val result = slot5 as MutableState<String?>
		result.value = downloadTrack(track, slot2 as OfflineStore, slot3 as BackendApi)
		return Unit
	}

	/**
	 * A missing or blank local URI sets a fixed error text and leaves the queue unchanged.
	 */
	private suspend fun playOfflineDownload(): Any? {
		val error = slot4 as MutableState<String?>
		val selected = slot1 as DownloadItem2
		val store = slot0 as OfflineStore
		val localUri = store.resolveLocalUri(selected.trackId)
		if (localUri == null || localUri.isBlank()) {
			error.value = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u043e\u0444\u043b\u0430\u0439\u043d-\u0444\u0430\u0439\u043b."
			return Unit
		}
		// The selected item is kept whatever its status. Example: [A Ready, B Pending (selected),
		// C Ready] gives [A, B, C], and startIndex becomes 1.
		val ready = (slot2 as List<DownloadItem2>).filter { item ->
			item.status == DownloadStatus.Ready || item.trackId == selected.trackId
		}
		var startIndex = ready.indexOfFirst { item ->
			item.trackId == selected.trackId
		}
		// If the selected item is not in the list, playback starts at index 0.
		if (startIndex < 0) {
			startIndex = 0
		}
		// Each non-selected entry uses the store's cached URI, or a pending URI built from its
		// trackId.
		val entries = ready.mapIndexed { index, item ->
			// Only the selected track has a resolved file; the rest use a cached or pending URI
			val url = if (item.trackId == selected.trackId) {
				localUri
			} else {
				store.getCachedAudioUri(item.trackId) ?: "aoi-offline-pending://${item.trackId}"
			}
			QueueEntry(item.toTrackInfo(), url)
		}
		(slot3 as PlaybackController).setQueue(entries, startIndex, "\u0421\u043a\u0430\u0447\u0430\u043d\u043d\u044b\u0435")
		// The error is cleared and onOpened is called only after the queue has been replaced.
		error.value = null
		(slot5 as Function0<Any?>).invoke()
		return Unit
	}

	/**
	 * On success the new session id goes to the callback. On failure a friendly message is set and
	 * the reason is logged to both Log and AppLogger.
	 */
	private suspend fun createListenTogetherRoom(): Any? {
		val api = slot2 as BackendApi
		val result = runCatching { api.listenTogetherCreate(ListenTogetherCreateRequestDto()) }
		val onCreated = slot3 as Function1<Any?, Any?>
		result.onSuccess { response ->
			onCreated(response.session.sessionId)
		}
		val errorMessage = slot4 as MutableState<Any?>
		val error = result.exceptionOrNull()
		if (error != null) {
			errorMessage.value = AppUtils.toFriendlyErrorMessage(
				"\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u043a\u043e\u043c\u043d\u0430\u0442\u0443. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437.",
				error,
			)
			val logMessage = "create_failed reason=".plus(error.message ?: "unknown")
			Log.e("ListenTogether", logMessage, error)
			AppLogger.error("ListenTogether", logMessage, error)
		}
		(slot5 as MutableState<Boolean>).value = false
		return Unit
	}

	/**
	 * Runs TrackSourceLoadTask inside a child coroutineScope and returns its result, not Unit.
	 * slot3 is not read.
	 */
	private suspend fun loadTrackSource(): Any? {
		return coroutineScope(
			TrackSourceLoadTask(
				slot0 as LyricsResolver,
				slot1 as String,
				slot2 as String,
				1,
				slot4 as Int?,
				slot5 as BackendApi,
				null,
			),
		)
	}

	/**
	 * Returns whatever the worker's downloadTrack returns, using the five strings in slot order.
	 */
	private suspend fun downloadWithWorker(): Any? {
		val worker = slot0 as OfflineTrackDownloadWorker
		return worker.downloadTrack(slot1 as String, slot2 as String, slot3 as String, slot4 as String, slot5 as String)
	}

	/**
	 * Starts one async per AudioQuality entry in the outer scope, so all downloads run at once.
	 */
	private suspend fun downloadAllQualities(scope: CoroutineScope): Any? {
		val worker = slot0 as OfflineTrackDownloadWorker
		val api = slot2 as BackendApi
		val first = slot3 as String
		val second = slot4 as String
		val third = slot5 as String
		val downloads = AudioQuality.entries.map { quality ->
			scope.async(block = QualityDownloadTask(quality, worker, api, first, second, third, null))
		}
		// awaitAll keeps entry order and fails as soon as any download fails. The list is handed
		// to x34.J.
		return x34.J(downloads.awaitAll())
	}

	/**
	 * Does nothing unless the preferred flag or the requested flag is set.
	 */
	private suspend fun showLyricsNoticeIfNeeded(): Any? {
		val requested = slot5 as MutableState<Boolean>
		val preferred = slot4 as MutableState<Boolean>
		val track = slot2 as TrackInfo?
		if (!preferred.value && !requested.value) {
			AppLogger.debug("LyricsNotice", "notice_skip_effect reason=not_requested trackId=${track?.id}")
			return Unit
		}
		val state = slot3 as LyricsState
		// ErrorResult uses its own message and LyricsErrorState uses a fixed text. A loaded state
		// that is not skipped picks one of two texts based on instrumental. Any other state
		// returns without posting.
		val message = if (state is LyricsState.ErrorResult) {
			state.message
		} else if (state is LyricsErrorState) {
			"\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0442\u0435\u043a\u0441\u0442 \u043f\u0435\u0441\u043d\u0438."
		} else {
			if (state !is LyricsLoadedState || shouldSkipLyricsNotice(state)) {
				return Unit
			}
			if (state.lyrics.instrumental) {
				"\u042d\u0442\u043e \u0438\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u0430\u043b\u044c\u043d\u044b\u0439 \u0442\u0440\u0435\u043a \u2014 \u0442\u0435\u043a\u0441\u0442\u0430 \u043d\u0435\u0442."
			} else {
				"\u0422\u0435\u043a\u0441\u0442 \u0434\u043b\u044f \u044d\u0442\u043e\u0433\u043e \u0442\u0440\u0435\u043a\u0430 \u043f\u043e\u043a\u0430 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d."
			}
		}
		// A null track and a null key both end in the same skip.
		val key = track?.let { lyricsNoticeKey(it) }
		if (key == null) {
			AppLogger.debug("LyricsNotice", "notice_skip_effect reason=no_notice_key trackId=${track?.id}")
			return Unit
		}
		AppLogger.debug("LyricsNotice", "notice_effect key=$key pref=${preferred.value} requested=${requested.value}")
		// If this coroutine is cancelled during the 1200 ms delay, the notice is never posted.
		delay(1200L)
		LyricsNotice.postNotice(key, message)
		return Unit
	}

	/**
	 * Nothing is prefetched in offline mode or when there is no next queue entry.
	 */
	private suspend fun prefetchNextTrack(): Any? {
		val prefetched = slot2 as LinkedHashSet<Any?>
		val player = slot0 as PlaybackController
		if (!player.isOfflineMode()) {
			val next = player.queue().getOrNull(player.currentIndex + 1)
			// add returns false for an id already in the set, so each next id is prefetched once
			// while it remains there.
			if (next != null && prefetched.add(next.id)) {
				// Keep only the 500 most recent keys
				if (prefetched.size > 500) {
					// LinkedHashSet iterates in insertion order, so first() is the oldest id. The
					// 501st insertion drops it, which keeps the set at 500.
					prefetched.remove(prefetched.first())
				}
				val track = next.track
				// A missing duration is passed as 0 ms.
				val durationMs = track.durationSeconds?.let { seconds -> seconds * 1000L } ?: 0L
				prefetchTrack(
					track,
					durationMs,
					slot3 as BackendApi,
					slot5 as LibraryStore,
					(slot4 as MutableState<AudioQuality>).value,
				)
			}
		}
		return Unit
	}

	/**
	 * Not suspending: it only compares and copies state. flag selects between syncing and
	 * clearing.
	 */
	private fun syncVisibleList(): Any? {
		val syncState = slot1 as ListSyncState
		val shown = slot2 as MutableState<List<Any?>>
		val source = slot5 as MutableState<List<Any?>>
		if (flag) {
			val busy = slot4 as MutableState<Boolean>
			if (!busy.value && source.value.isNotEmpty()) {
				// True when nothing is selected, the counts already match, and shown holds a
				// different, non-empty list instance (!== compares identity, not contents).
				val replaced = (slot0 as MutableState<String?>).value == null &&
					syncState.syncedCount() == source.value.size &&
					shown.value.isNotEmpty() &&
					shown.value !== source.value
				// Example: syncedCount 10 and a source grown to 12 make the sizes differ, so shown
				// takes the source and the count becomes 12.
				if (shown.value.isEmpty() || source.value.size != syncState.syncedCount() || replaced) {
					shown.value = source.value
					syncState.setSyncedCount(source.value.size)
				}
			}
		} else if (shown.value.isNotEmpty()) {
			shown.value = emptyList()
			(slot3 as MutableState<List<Any?>>).value = emptyList()
			// Setting -1 makes the next enabled run see a size mismatch and copy the source again.
			syncState.setSyncedCount(-1)
		}
		return Unit
	}

	private suspend fun applyFilter(): Any? {
		val filterState = slot2 as MutableState<TrackFilter?>
		val lastSource = slot1 as MutableState<List<Any?>?>
		val filtered = slot5 as MutableState<List<Any?>>
		val filtering = slot3 as MutableState<Boolean>
		val filter = slot0 as TrackFilter
		val source = slot4 as MutableState<List<Any?>>
		// An empty source or an inactive filter resets all four states, including the recorded
		// source and filter.
		if (source.value.isEmpty() || filter.isInactive()) {
			filtered.value = emptyList()
			lastSource.value = null
			filterState.value = null
			filtering.value = false
			return Unit
		}
		// The filtering flag is raised only for lists of 200 or more, the same threshold that
		// moves work off the caller's thread.
		filtering.value = source.value.size >= 200
		val tracks = source.value
		// Large lists are filtered off the main thread
		val result: Any? = if (!tracks.isEmpty() && !filter.isInactive()) {
			// Example: 199 tracks are filtered inline with the query, normalized query and sort.
			// 200 tracks go to TrackFilterTask on Dispatchers.Default.
			if (tracks.size < 200) {
				filterTracks(tracks, filter.query, filter.normalizedQuery(), filter.sort)
			} else {
				withContext(Dispatchers.Default, TrackFilterTask(tracks, filter, null, 22))
			}
		} else {
			tracks
		}
		filtered.value = result as List<Any?>
		// Records the source list and filter that produced the current result.
		lastSource.value = source.value
		filterState.value = filter
		filtering.value = false
		return Unit
	}

	/**
	 * Returns at once if the lifecycle is already DESTROYED.
	 */
	private suspend fun runWhileStarted(): Any? {
		val lifecycle = slot3 as Lifecycle
		if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
			return Unit
		}
		// The refs are filled from inside the observer setup so the finally block can cancel the
		// job and remove the observer.
		val launchedJob = Ref.ObjectRef<Job?>()
		val observer = Ref.ObjectRef<LifecycleObserver?>()
		try {
			val scope = slot4 as CoroutineScope
			val block = slot5 as RepeatBlock
			// Suspends until the LifecycleWorkObserver resumes the continuation or the coroutine
			// is cancelled. The observer receives the start and stop events, the job ref, scope, a
			// new Mutex and the block.
			suspendCancellableCoroutine<Unit> { continuation ->
				val created = LifecycleWorkObserver(
					Lifecycle.Event.ON_START,
					launchedJob,
					scope,
					Lifecycle.Event.ON_STOP,
					continuation,
					Mutex(),
					block,
				)
				observer.element = created
				lifecycle.addObserver(created)
			}
		} finally {
			// Runs on cancellation as well, so a job the observer launched and stored in the ref
			// does not outlive this coroutine.
			launchedJob.element?.cancel()
			observer.element?.let { lifecycle.removeObserver(it) }
		}
		return Unit
	}

	private suspend fun runSearch(): Any? {
		// search returns a Result, so a failure arrives as a value rather than a thrown exception.
		val result = (slot0 as SearchRepository2).search(slot1 as String)
		(slot4 as MutableState<Boolean>).value = false
		(slot5 as MutableState<Boolean>).value = true
		result.onSuccess { results ->
			(slot2 as MutableState<SearchResults?>).value = results
		}
		// On failure the fixed error text is set, but earlier results are not cleared.
		if (result.exceptionOrNull() != null) {
			(slot3 as MutableState<String?>).value = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u043f\u043e\u0438\u0441\u043a"
		}
		return Unit
	}

	/**
	 * Requests page 1 and reads only the byte totals from it.
	 */
	private suspend fun loadUploadQuota(): Any? {
		val loading = slot4 as MutableState<Boolean>
		loading.value = true
		val api = slot2 as BackendApi
		val result = runCatching { api.listUserUploadedTracks(1) }
		// On failure both byte states keep their old values and no error is shown. loading is
		// still reset.
		result.onSuccess { response ->
			(slot5 as MutableState<Long?>).value = response.usedBytes
			(slot3 as MutableState<Long?>).value = effectiveQuotaBytes(response)
		}
		loading.value = false
		return Unit
	}
}
