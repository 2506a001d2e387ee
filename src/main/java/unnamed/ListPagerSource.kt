/*
 * A one-argument coroutine body whose mode picks between two jobs. Each job is a small state
 * machine driven by step: 0 on first entry, then 1 or 2 when resumed after the first or second
 * suspending call. Mode 0 treats store as a LibraryStore and calls ItemCountDao.runPending twice
 * on the paging database: first the page-key DAO's database with ListPagerDispatch(27), then the
 * paged-track DAO's with ListPagerDispatch(26). Other modes treat store as an ActionRequest. They
 * prepare it, optionally run a SuggestionQueryTask, and finally set handled.
 */
package unnamed

import com.talvador.music.data.playlistpaging.PlaylistPagingDatabase
import kotlin.coroutines.Continuation

class ListPagerSource(
    val store: Any,
    continuation: Continuation<*>?,
    val mode: Byte
) : v77(1, continuation), Function1<Any?, Any?> {

    /**
     * Set just before each suspending call, so a resume skips straight past that call. Any value
     * other than 0, 1 or 2 reaches the illegal-state branch.
     */
    var step: Byte = 0

    /**
     * Non-zero modes become 1. step is not carried over, so every new instance starts at 0.
     */
    override fun create(completion: Continuation<*>?): Continuation<*> =
        when (mode) {
            0.toByte() -> ListPagerSource(
                mode = 0,
                store = store,
                continuation = completion
            )

            else -> ListPagerSource(
                mode = 1,
                store = store,
                continuation = completion
            )
        }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation<*>) as ListPagerSource).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ti1.COROUTINE_SUSPENDED

        if (mode == 0.toByte()) {
            val database: PlaylistPagingDatabase =
                (store as LibraryStore).pagingDatabase

            when (step) {
                0.toByte() -> {
                    AppUiUtils.checkResult(result)
                    // Set before runPending, so a resume with its result lands in case 1 and falls
                    // through to the second call.
                    step = 1

                    val deleteKeys =
                        ItemCountDao.runPending(
                            database.pageKeyDao().database,
                            false,
                            true,
                            ListPagerDispatch(27),
                            this
                        )

                    if (deleteKeys === suspended) {
                        return suspended
                    }
                }

                // Resumed after the first call: its result is checked, then execution continues to
                // the second call.
                1.toByte() -> {
                    AppUiUtils.checkResult(result)
                }

                // Resumed after the second call, so nothing is left to do.
                2.toByte() -> {
                    AppUiUtils.checkResult(result)
                    return Unit
                }

                else -> {
                    CoroutineErrors.illegalState(
                        "call to 'resume' before 'invoke' with coroutine"
                    )

                    return null
                }
            }

            // Reached both when the first call did not suspend and after resuming from it.
            step = 2

            val deleteTracks =
                ItemCountDao.runPending(
                    database.pagedTrackDao().database,
                    false,
                    true,
                    ListPagerDispatch(26),
                    this
                )

            return if (deleteTracks === suspended) {
                suspended
            } else {
                Unit
            }
        }

        val wrapper = store as ActionRequest

        when (step) {
            0.toByte() -> {
                AppUiUtils.checkResult(result)
                step = 1

                // A prepare that does not suspend falls straight through to the query handling
                // below.
                if (wrapper.prepare(this) === suspended) {
                    return suspended
                }
            }

            1.toByte() -> {
                AppUiUtils.checkResult(result)
            }

            // Resumed after the suggestion query. It ends in the same state as the path that did
            // not suspend.
            2.toByte() -> {
                AppUiUtils.checkResult(result)
                wrapper.handled = true
                return Unit
            }

            else -> {
                CoroutineErrors.illegalState(
                    "call to 'resume' before 'invoke' with coroutine"
                )

                return null
            }
        }

        val clearSearchRequest = wrapper.pendingQuery()

        // Without a pending query or a suggestion store, the request is marked handled with no
        // database work.
        if (clearSearchRequest != null) {
            val query = clearSearchRequest.first as String
            val activeQuery = (clearSearchRequest.second as ParsedLocation).value

            val database = wrapper.suggestionStore

            if (database != null) {
                // Set before the query condition is checked. If the query is skipped, the result
                // is Unit rather than the marker, so execution continues to handled.
                step = 2

                val suggestions = database as SuggestionStore

                val clearSuggestions =
                    if (query.isNotEmpty() && !ParsedLocation.isUnset(activeQuery)) {
                        val task = SuggestionQueryTask(suggestions, query, activeQuery, null)
                        DatabaseRunner.execute(
                            suggestions.database,
                            StoreBlockLambda(suggestions, task, null, 11),
                            this
                        )
                    } else {
                        Unit
                    }

                if (clearSuggestions === suspended) {
                    return suspended
                }
            }
        }

        wrapper.handled = true
        return Unit
    }
}
