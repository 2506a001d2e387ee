package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each method runs one LibraryStore call and keeps its failure from reaching the caller.
 */
class LibraryRefreshTask(private val store: LibraryStore) : CoroutineBody() {
    private var kind = 0

    /** The launched form (BackendCoroutine kind 7 starts kind 6): the task of [kind], the methods below in their order. */
    constructor(store: LibraryStore, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Byte) : this(store) { this.kind = kind.toInt() }

    override suspend fun CoroutineScope.run() = when (kind) {
        0 -> runBackgroundRefresh()
        1 -> runBackgroundProfileRefresh()
        2 -> savePlaylistTracks()
        3 -> persistPlaylistsQuietly()
        4 -> clearNotifications()
        5 -> markNotificationsRead()
        6 -> refreshNotifications()
        7 -> saveTracksFromPlaylistsAgain()
        8 -> refreshProfileQuietly()
        9 -> refreshProfileQuietlyAgain()
        10 -> saveTracksFallback()
        else -> saveTracksDefault()
    }

    /**
     * Failures are logged with the exception attached, not rethrown; a null message is logged as
     * "unknown".
     */
    suspend fun runBackgroundRefresh() {
        try { store.refreshFromBackend() }
        catch (e: Throwable) { AppLogger.instance.logError("LibraryStore", "bg_refresh_failed err=${e.message ?: "unknown"}", e) }
    }

    suspend fun runBackgroundProfileRefresh() {
        try { store.refreshProfileAndHistory() }
        catch (e: Throwable) { AppLogger.instance.logError("LibraryStore", "bg_refresh_profile_failed err=${e.message ?: "unknown"}", e) }
    }

    /**
     * Saves the tracksFlow value as read at call time; any failure is dropped without a log
     * entry.
     */
    suspend fun savePlaylistTracks() { try { store.scope.saveTrackList(store.tracksFlow.value) } catch (e: Throwable) {} }
    suspend fun persistPlaylistsQuietly() { try { store.persistPlaylists() } catch (e: Throwable) {} }
    // Cancellation is passed on; any other failure is ignored.
    suspend fun clearNotifications() { try { store.clearAllNotifications() } catch (e: Throwable) { if (e is CancellationException || AppUtils.isCompositionCancellation(e)) throw e } }
    /**
     * Cancellation is rethrown so a cancelled caller still stops here.
     */
    suspend fun markNotificationsRead() { try { store.markAllAsRead() } catch (e: Throwable) { if (e is CancellationException || AppUtils.isCompositionCancellation(e)) throw e } }
    suspend fun refreshNotifications() { try { store.refreshNotificationsLocked() } catch (e: Throwable) { if (e is CancellationException || AppUtils.isCompositionCancellation(e)) throw e } }
    suspend fun saveTracksFromPlaylistsAgain() { try { store.scope.saveTrackList(store.tracksFlow.value) } catch (e: Throwable) {} }
    suspend fun refreshProfileQuietly() { try { store.refreshProfileAndHistory() } catch (e: Throwable) {} }
    suspend fun refreshProfileQuietlyAgain() { try { store.refreshProfileAndHistory() } catch (e: Throwable) {} }
    suspend fun saveTracksFallback() { try { store.scope.saveTrackList(store.tracksFlow.value) } catch (e: Throwable) {} }
    suspend fun saveTracksDefault() { try { store.scope.saveTrackList(store.tracksFlow.value) } catch (e: Throwable) {} }
}

/** The same task under the name InitialRefreshJob launches it by (kind 0 the library, kind 1 the profile). */
typealias LibraryBackgroundTask = LibraryRefreshTask
