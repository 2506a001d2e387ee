// Stands in for androidx.paging's remote-mediator accessor state (not served): per load type, whether
// loads are blocked and the last load error, and the queue of loads waiting to run (the stand-in in
// androidx/paging holds the load types and paging state).
package unnamed

/** Paging's LoadType under the name the merged lambdas use. */
typealias LoadMode = androidx.paging.LoadType

/** Paging's PagingState, the state a queued load is given. */
typealias PageState = androidx.paging.PagingState<*, *>

/** Whether loads of one type may run: blocked until a refresh, free, or finished. */
enum class LoadPolicy { COMPLETED, REQUIRES_REFRESH, UNBLOCKED }

/** A load waiting to run, with the newest paging state it was asked with. */
class PendingLoad(@JvmField val mode: LoadMode, @JvmField var params: PageState)

/** The accessor state: block policies and errors indexed by the load type's ordinal, and the queued loads. */
class LoadStateTracker {
    @JvmField val policies: Array<LoadPolicy> = Array(LoadMode.entries.size) { LoadPolicy.UNBLOCKED }
    @JvmField val states: Array<PagingLoadState?> = arrayOfNulls(LoadMode.entries.size)
    @JvmField val pendingLoads: ArrayDeque<PendingLoad> = ArrayDeque()

    fun setState(mode: LoadMode, policy: LoadPolicy) {
        policies[mode.ordinal] = policy
    }

    fun setState(mode: LoadMode, error: PagingLoadState?) {
        states[mode.ordinal] = error
    }
}
