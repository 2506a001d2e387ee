/*
 * Holds the saved fields of LibraryStore.findTrackPositionInPaging; each resume stores the outcome
 * in result, marks state and calls that method again with this object.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Continuation state for LibraryStore.findTrackPositionInPaging.
 */
class ResultContinuation2(
    val owner: LibraryStore,
    completion: ContinuationBase?
) : ContinuationBase(completion) {

    var found: Any? = null
    var flag: Boolean = false
    var index: Int = 0
    var count: Int = 0
    var position: Int = 0
    var playlistId: String? = null
    var cursor: Any? = null
    var trackId: String? = null
    var result: Any? = null
    var resumed: Boolean = false
    var offset: Int = 0
    var ref: Ref.ObjectRef<Any?>? = null
    var pagingState: Any? = null
    var state: Int = 0

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        // A failure is wrapped in FailureResult, not thrown, so either outcome reaches the method
        // through result.
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        this.result = result
        // Sets only the top bit and keeps the low bits, e.g. 2 becomes Int.MIN_VALUE + 2.
        state = state or Int.MIN_VALUE

        return owner.findTrackPositionInPaging(null, null, null, false, 0, this)
    }
}
