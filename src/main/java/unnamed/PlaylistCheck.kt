/*
 * Runs one of two coroutine bodies over one playlist, chosen by `kind`. Kind 0 asks the repository
 * to refresh when the enabled flag is on and the playlist is not fresh. Kind 1 waits for the first
 * item list and raises the flag when the list has any items. `invoke` builds a fresh copy through
 * `create` and starts it, and `resumed` makes a resumption skip straight to the end.
 */
package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState

class PlaylistCheck : CoroutineLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var resumed = false

    @JvmField
    val kind: Byte

    @JvmField
    val playlistId: String

    @JvmField
    val repository: LibraryStore

    @JvmField
    val enabled: MutableState<Any?>

    /**
     * The order of the parameters selects the kind: playlist id first gives kind 0, repository
     * first gives kind 1.
     */
    constructor(
        playlistId: String,
        repository: LibraryStore,
        enabled: MutableState<Any?>,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        kind = 0
        this.playlistId = playlistId
        this.repository = repository
        this.enabled = enabled
    }

    constructor(
        repository: LibraryStore,
        playlistId: String,
        enabled: MutableState<Any?>,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        kind = 1
        this.repository = repository
        this.playlistId = playlistId
        this.enabled = enabled
    }

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (kind.toInt()) {
            0 -> PlaylistCheck(playlistId, repository, enabled, continuation)
            else -> PlaylistCheck(repository, playlistId, enabled, continuation)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as PlaylistCheck).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Refreshes the playlist when enabled and not already up to date.
                ResultUtils.throwOnFailure(o)
                // On resumption after `refresh`, only a failure is rethrown; the refresh result
                // itself is not used.
                if (!resumed) {
                    if (enabled.value as Boolean && !LibrarySync.isFresh(RouteNames.Playlists, playlistId)) {
                        resumed = true
                        if (repository.refresh(false, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Marks the state as set once the playlist has any items.
                var result = o
                ResultUtils.throwOnFailure(result)
                if (!resumed) {
                    val items = repository.itemsFor(playlistId)
                    resumed = true
                    // On resumption, `o` already holds the awaited list, so execution goes
                    // straight to the emptiness check.
                    result = Flows.awaitFirst(items, this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                if (!(result as List<*>).isEmpty()) {
                    // An empty list leaves the state untouched, so this never sets it back to
                    // false.
                    enabled.value = true
                }
                return Unit
            }
        }
    }
}
