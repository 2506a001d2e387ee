// Stands in for androidx.paging's remote-mediator accessor (RemoteMediatorAccessImpl; not served) as
// PagingRefresher (the accessor itself, a36 under its short name) and its refresh step
// (LyricsFetchCoroutine kind 2) reach it: AccessorStateHolder (the accessor state, LoadStateTracker,
// behind a lock, its load states published after each use; w, x, y and k0 its short names), the
// published states (ValueFlow, a StateFlow: updateState, l), the state's steps (snapshot and b:
// computeLoadStates; a: clearPendingRequest; d: getPendingBoundary; f: setError), the refresh and
// boundary launches (RefresherTask kinds 0 and 19) and their state lambdas (StateQueryLambda:
// getPendingRefresh; ResultUseLambda: a successful refresh's bookkeeping), and the short names of
// InitializeAction (RefreshState), BlockState (RemoteState), PagingState (PageKey, w55), LoadType
// (gu3), MediatorResult's Success and Error (v26, u26; a its throwable) and LoadState.Error (bu3).
package unnamed

import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

typealias RefreshState = RemoteMediator.InitializeAction
typealias RemoteState = LoadPolicy
typealias PageKey = PageState
typealias w55 = PageState
typealias gu3 = androidx.paging.LoadType
typealias a36 = PagingRefresher
typealias v26 = RemoteMediator.MediatorResult.Success
typealias u26 = RemoteMediator.MediatorResult.Error
typealias n4 = LoadStateTracker
typealias v27 = ValueFlow
typealias a85 = Any

/** kotlinx.coroutines' Flow under the name the published load states are cast to. */
interface ValueFlow : Flow<Any?>

/** A StateFlow of the published load states. */
class StateValueFlow(initial: Any?) : ValueFlow {
    private val state = MutableStateFlow(initial)

    override suspend fun collect(collector: FlowCollector<Any?>) = state.collect(collector)

    /** StateFlowImpl.updateState: the value becomes [newState] if it is [expected] (null: whatever it is). */
    fun updateState(expected: Any?, newState: Any?): Boolean =
        if (expected == null) { state.value = newState; true } else state.compareAndSet(expected, newState)
}

fun ValueFlow.updateState(expected: Any?, newState: Any?): Boolean = (this as StateValueFlow).updateState(expected, newState)
fun ValueFlow.l(expected: Any?, newState: Any?): Boolean = updateState(expected, newState)

/** AccessorStateHolder: the accessor state behind a lock; each use publishes its load states. */
class AccessorStateHolder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val lock = Any()
    @JvmField val state = LoadStateTracker()
    @JvmField val loadStates: ValueFlow = StateValueFlow(state.snapshot())

    fun withLock(block: (Any?) -> Any?): Any? = synchronized(lock) {
        block(state).also { loadStates.updateState(null, state.snapshot()) }
    }

    val w: Any get() = lock
    val x: ValueFlow get() = loadStates
    val y: LoadStateTracker get() = state
    fun k0(block: (Any?) -> Any?): Any? = withLock(block)
}

/** computeLoadStates: Loading while a load waits unblocked, else its error, else not loading (complete once finished, but a refresh). */
fun LoadStateTracker.snapshot(): PagingKey {
    fun stateOf(mode: LoadMode): PagingLoadState {
        val policy = policies[mode.ordinal]
        if (pendingLoads.any { it.mode == mode } && policy != LoadPolicy.REQUIRES_REFRESH) return LoadingState.EMPTY
        states[mode.ordinal]?.let { return it }
        return if (policy == LoadPolicy.COMPLETED && mode != LoadMode.REFRESH) LoadErrorCause(true) else LoadErrorCause.DEFAULT
    }
    return PagingKey(stateOf(LoadMode.REFRESH), stateOf(LoadMode.PREPEND), stateOf(LoadMode.APPEND))
}

fun LoadStateTracker.b(): PagingKey = snapshot()

/** clearPendingRequest: the queued loads of [mode] are dropped. */
fun LoadStateTracker.a(mode: LoadMode) {
    pendingLoads.removeAll { it.mode == mode }
}

/** getPendingBoundary: the first queued prepend or append that may run, with its paging state. */
fun LoadStateTracker.d(): Pair<LoadMode, PageState>? =
    pendingLoads.firstOrNull { it.mode != LoadMode.REFRESH && policies[it.mode.ordinal] == LoadPolicy.UNBLOCKED }
        ?.let { it.mode to it.params }

/** setError. */
fun LoadStateTracker.f(mode: LoadMode, error: PagingLoadState?) = setState(mode, error)

/** LoadState.Error of a failed load. */
fun bu3(error: Throwable): PagingLoadState = PagingErrorResult(error as? Exception ?: RuntimeException(error))

val u26.a: Throwable get() = throwable

/** The accessor's state and its mediator under their short names. */
val PagingRefresher.c: AccessorStateHolder get() = syncState
val PagingRefresher.b: PlaylistPageLoader2 get() = source

@Suppress("UNCHECKED_CAST")
suspend fun PlaylistPageLoader2.b(loadType: LoadMode, state: PageState): RemoteMediator.MediatorResult =
    loadPage(loadType, state)

/** The state lambdas of the accessor's launches (kind 20: the pending refresh's paging state). */
class StateQueryLambda(@Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as LoadStateTracker).pendingLoads.firstOrNull { it.mode == LoadMode.REFRESH }?.params
}

/** A successful refresh (kind 20): its request cleared, the ends blocked for good or let run, their errors cleared; true when a boundary load waits. */
class ResultUseLambda(private val result: Any?, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val tracker = state as LoadStateTracker
        tracker.a(LoadMode.REFRESH)
        if ((result as v26).endOfPaginationReached) {
            tracker.setState(LoadMode.REFRESH, LoadPolicy.COMPLETED)
            tracker.setState(LoadMode.PREPEND, LoadPolicy.COMPLETED)
            tracker.setState(LoadMode.APPEND, LoadPolicy.COMPLETED)
            tracker.pendingLoads.clear()
        } else {
            tracker.setState(LoadMode.PREPEND, LoadPolicy.UNBLOCKED)
            tracker.setState(LoadMode.APPEND, LoadPolicy.UNBLOCKED)
        }
        tracker.setState(LoadMode.PREPEND, null as PagingLoadState?)
        tracker.setState(LoadMode.APPEND, null as PagingLoadState?)
        return tracker.d() != null
    }
}

/** The accessor's launches: kind 0 the refresh (then the boundary loads, if one waits), kind 19 the boundary loads in turn. */
class RefresherTask(
    private val refresher: PagingRefresher,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (kind == 0) {
            val boundaryWaits = Ref.BooleanRef()
            LyricsFetchCoroutine(refresher, boundaryWaits).invoke()
            if (boundaryWaits.element) RefresherTask(refresher, null, 19).invoke(scope)
            return Unit
        }
        val holder = refresher.syncState
        while (true) {
            val (mode, params) = holder.withLock { (it as LoadStateTracker).d() } as Pair<*, *>? ?: break
            val loadMode = mode as LoadMode
            when (val result = refresher.source.loadPage(loadMode, params as PageState)) {
                is v26 -> holder.withLock {
                    val tracker = it as LoadStateTracker
                    tracker.a(loadMode)
                    if (result.endOfPaginationReached) tracker.setState(loadMode, LoadPolicy.COMPLETED)
                }
                is u26 -> holder.withLock {
                    val tracker = it as LoadStateTracker
                    tracker.a(loadMode)
                    tracker.setState(loadMode, bu3(result.throwable))
                }
            }
        }
        return Unit
    }
}
