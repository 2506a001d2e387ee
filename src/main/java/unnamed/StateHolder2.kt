/*
 * Wraps an EventBus2 whose value is read as a ResultState. collect forwards every emitted value to
 * a ChangedKeysFilter. updateData chooses the successor from the current value's kind and installs
 * it with compare-and-set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Holds the current state; a new result only replaces an older version.

internal class StateHolder2 private constructor(
    private val state: EventBus2<Any?>
) {
    constructor() : this(StateFactory.create(AbsentSentinel.INSTANCE))

    /**
     * Seeds the bus with a zero-filled IntArray of the given size.
     */
    constructor(size: Int) : this(StateFactory.create(IntArray(size)))

    suspend fun collect(consumer: ChangedKeysFilter) {
        @Suppress("UNCHECKED_CAST")
        state.collect(consumer as FlowCollector<Any?>)
    }

    fun getCurrentData(): ResultState = state.value as ResultState

    fun updateData(newData: ResultState): ResultState? {
        // If another writer changes the value between the read and compareAndSet, the loop
        // re-reads it and decides again.
        while (true) {
            val current = state.value
            val data = current as ResultState
            val next = when {
                (data is FailureState) || (data == AbsentSentinel.INSTANCE) -> newData
                // For example, current version 3 with new version 5 takes the new data, but new
                // version 3 keeps the current one.
                data is PagingResult<*> -> if (newData.version > data.version) newData else data
                // A FinalState is never replaced.
                data is FinalState -> data
                // An ErrorState reports an illegal state instead of being updated.
                data is ErrorState -> {
                    CoroutineErrors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return null
                }
                else -> {
                    CoroutineErrors.noWhenBranchMatched()
                    return null
                }
            }
            if (state.compareAndSet(current, next)) return next
        }
    }
}
