@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.effectiveQuotaBytes

// The names ImportTracksAction's bodies use: an album's load result and state per group (kind 1),
// the uploads list's reload (kind 4) and the wait after the Telegram login opens (kind 5).

/** An album as its load gives it: the album and its tracks (the album page's state). */
typealias AlbumResult = AlbumState

/** A group's album tracks as the import screen keeps them: an error message, its status (5 loaded, 3 failed) and the tracks. */
data class ImportState(val message: String?, val status: Int, val tracks: List<AlbumGroup>?)

/** The line an item's album is looked up by on a platform: the item's subtitle (its artist). */
object PlatformVersions {
    @JvmStatic fun subtitleFor(item: SearchItem, platform: String): String = item.subtitle.orEmpty()
}

/** The albums loaded for the import screen, by their label; a later load of the same label replaces the earlier one. */
object ImportedAlbums {
    private val byLabel = ConcurrentHashMap<String, AlbumResult>()

    @JvmStatic fun remember(label: String, album: AlbumResult) {
        byLabel[label] = album
    }
}

/** The user's uploaded tracks, loaded again after a change. */
object UploadedTracks {
    /**
     * Loads the first page in scope: loading is set meanwhile and the error cleared; the tracks go
     * to items and the list's usage (used and quota bytes) to usage, a failure's text to error;
     * refreshed is set once the load has ended.
     */
    @JvmStatic fun reload(
        scope: CoroutineScope, loading: wm4<Any?>, items: wm4<Any?>, error: wm4<Any?>, usage: wm4<Any?>,
        refreshed: wm4<Any?>, api: BackendApi,
    ) {
        scope.launch {
            loading.value = true
            error.value = null
            runCatching { api.listUserUploadedTracks(1) }
                .onSuccess {
                    items.value = it.items
                    usage.value = it.usedBytes to effectiveQuotaBytes(it)
                }
                .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it else error.value = it.message ?: it.toString() }
            loading.value = false
            refreshed.value = true
        }
    }
}

/**
 * The wait after the Telegram login has opened (ImportTracksAction kind 5 launches it with kind 9):
 * the launch screen keeps its waiting state (the waiting and dialog flags) while the login service
 * polls (AuthForegroundService holds its foreground notification until it stops), then they clear.
 */
class TelegramLoginWait(
    @JvmField val waitingState: wm4<Any?>,
    @JvmField val authState: wm4<Any?>,
    @JvmField val dialogState: wm4<Any?>,
    @JvmField val errorState: wm4<Any?>,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = callWith(continuation) {
        while (com.talvador.music.auth.AuthForegroundService.foregroundActive.get()) kotlinx.coroutines.delay(200)
        waitingState.value = false
        dialogState.value = false
    }
}
