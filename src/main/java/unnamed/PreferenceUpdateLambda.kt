/*
 * Four preference or UI updates share one two-argument suspend lambda, with the variant byte set
 * by the chosen constructor. Variant 0 writes the flag into a selected state and resets the
 * session search when that state turns off. Variant 1 runs a data store read-or-recover action
 * under a trace span. Variant 2 deactivates a library when the flag is false and the state is
 * true. The other variant animates a visibility holder toward 1.0 or 0.8. The state and owner
 * fields hold each variant's two objects, and started marks that the suspending step has begun,
 * except in variant 0, where it is a skip flag.
 */
package unnamed

import kotlin.coroutines.Continuation

class PreferenceUpdateLambda private constructor(
    private val variant: Byte,
    private val state: Any?,
    private val owner: Any?,
    private val flag: Boolean,
    completion: Continuation<Any>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    /**
     * The context argument is not stored, and create always passes null for it.
     */
    constructor(
        store: DataStoreImpl,
        context: ReadContext?,
        flag: Boolean,
        block: Function2<*, *, *>,
        completion: Continuation<Any>?,
    ) : this(1, block, store, flag, completion)

    constructor(
        flag: Boolean,
        library: LibraryStore,
        selected: SnapshotMutableState<Boolean>,
        completion: Continuation<Any>?,
    ) : this(2, selected, library, flag, completion)

    constructor(
        handler: StateUpdateHandler,
        flag: Boolean,
        visibility: VisibilityHolder,
        completion: Continuation<Any>?,
    ) : this(3, visibility, handler, flag, completion)

    // The first flag is held in the started field; when set, the update is skipped.
    constructor(
        skip: Boolean,
        flag: Boolean,
        session: AuthSessionManager,
        selected: SnapshotMutableState<Boolean>,
        completion: Continuation<Any>?,
    ) : this(0, selected, session, flag, completion) {
        // Assigned after the primary constructor runs, so a skip set here is what create reads
        // back from started.
        started = skip
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            // Passing started as the skip argument carries the skip flag into each fresh copy.
            0 -> PreferenceUpdateLambda(started, flag, owner as AuthSessionManager, state as SnapshotMutableState<Boolean>, completion as Continuation<Any>)
            1 -> PreferenceUpdateLambda(owner as DataStoreImpl, null, flag, state as Function2<*, *, *>, completion as Continuation<Any>)
            2 -> PreferenceUpdateLambda(flag, owner as LibraryStore, state as SnapshotMutableState<Boolean>, completion as Continuation<Any>)
            else -> PreferenceUpdateLambda(owner as StateUpdateHandler, flag, state as VisibilityHolder, completion as Continuation<Any>)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as PreferenceUpdateLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                val selected = state as SnapshotMutableState<Boolean>
                AppUiUtils.throwIfFailed(result)
                if (!started) {
                    val session = owner as AuthSessionManager
                    // Switching off a selected state resets the search first; for example, with a
                    // value of true and a flag of false, the query becomes empty, the filter
                    // becomes "all", and the value is then set to false.
                    if (selected.value && !flag) {
                        session.searchQuery.setValue("")
                        session.searchFilter.setValue("all")
                    }
                    selected.value = flag
                    return Unit
                }
                Unit
            }
            1 -> {
                val store = owner as DataStoreImpl
                // On resume, the result of the traced read is returned unchanged.
                if (started) {
                    AppUiUtils.throwIfFailed(result)
                    result
                } else {
                    AppUiUtils.throwIfFailed(result)
                    val action = NavAction2(
                        flag,
                        store,
                        state as Function2<Any?, Continuation<Any?>, Any?>,
                        null
                    )
                    // Set before the traced call; that call's return value, which may be the
                    // suspension marker, becomes this lambda's result.
                    started = true
                    TracingUtils.traced("DataStore.readDataOrHandleCorruption", null, action, this)
                }
            }
            2 -> {
                if (started) {
                    AppUiUtils.throwIfFailed(result)
                } else {
                    AppUiUtils.throwIfFailed(result)
                    // Only a false flag combined with a true state calls setActive(false); every
                    // other combination ends at once with Unit, and started stays false.
                    if (!flag && (state as SnapshotMutableState<Boolean>).value) {
                        val library = owner as LibraryStore
                        started = true
                        if (library.setActive(false, this) == suspended) {
                            return suspended
                        }
                        return Unit
                    }
                }
                Unit
            }
            else -> {
                if (!started) {
                    AppUiUtils.throwIfFailed(result)
                    val handler = owner as StateUpdateHandler
                    // The flag picks the animation target: true gives 1.0 and false gives 0.8.
                    val target = Boxing.boxFloat(if (flag) 1.0f else 0.8f)
                    val visibility = state as VisibilityHolder
                    started = true
                    if (StateUpdateHandler.animate(handler, target, visibility, null, this, 12) == suspended) {
                        return suspended
                    }
                } else {
                    AppUiUtils.throwIfFailed(result)
                }
                Unit
            }
        }
    }
}
