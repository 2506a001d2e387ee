/*
 * Holds the state for one of two suspending jobs, picked by constructor: a gesture loop that feeds
 * each received delta into velocity trackers, or a pass over string items that counts a match.
 * Each run method force-unwraps the fields that only its own constructor sets, so calling it on an
 * instance built by the other constructor throws NullPointerException.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref

internal class ScanTask(
    val tracker: GestureTracker?,
    val fling: NestedFlingController?,
    val ref: Ref.ObjectRef<RangeSummary>?,
    val items: List<String>?,
    val context: Context?,
    val options: Options?,
) {
    /**
     * The summary is wrapped in an ObjectRef so runKeys can replace it on each pass while the
     * holder stays the same.
     */
    constructor(tracker: GestureTracker, fling: NestedFlingController, summary: RangeSummary) :
        this(tracker, fling, Ref.ObjectRef<RangeSummary>().also { it.element = summary }, null, null, null)

    constructor(items: List<String>, context: Context, options: Options, continuation: kotlin.coroutines.Continuation<*>?) :
        this(null, null, null, items, context, options)

    suspend fun runKeys(key: ScanKey) {
        val controller = fling!!
        val gestures = tracker!!
        val summary = ref!!
        // Returns only when the summary is flagged; otherwise each pass receives another segment
        // and may merge a pending one into it.
        while (true) {
            // The flag check comes after this dispatch, so the current start is still sent through
            // key.dispatchDelta on the pass that returns.
            val axis = controller.extractMainAxis(controller.reverseVector(summary.element.start))
            val logic = gestures.logic
            logic.unpackAxisVelocity(
                logic.reverseVector(key.dispatchDelta(logic.packAxisVelocity(logic.reverseFloat(axis)), 1)),
            )
            if (summary.element.flagged) return
            val buffer = gestures.deltas
            summary.element = withinScope { receiveSegment(buffer) }

            // Feed both axes of the received delta into the velocity trackers.
            val current = summary.element
            val trackers = gestures.trackers
            val time = current.end
            val delta = current.start
            // start packs two floats in one Long, with x in the high 32 bits and y in the low 32
            // bits, and end is the timestamp; for example, 0x3F80000040000000 gives x 1.0 and y
            // 2.0.
            trackers.x.update(Float.fromBits((delta shr 32).toInt()), time)
            trackers.y.update(Float.fromBits((delta and 0xffffffffL).toInt()), time)

            // When mergeSegments yields a segment, it is tracked in the same way and folded into
            // the summary, so the next pass starts from the merged start.
            val pending = GestureTracker.run { gestures.deltas.mergeSegments() }
            if (pending != null) {
                val pendingTrackers = gestures.trackers
                val pendingTime = pending.end
                val pendingDelta = pending.start
                pendingTrackers.x.update(Float.fromBits((pendingDelta shr 32).toInt()), pendingTime)
                pendingTrackers.y.update(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingTime)
                summary.element = summary.element.merge(pending)
            }
        }
    }

    /**
     * Entries that are not resolvable are skipped without calling resolve; count stays unchanged
     * when items is empty or nothing resolves.
     */
    suspend fun runItems() {
        val counter = options!!
        for (s in items!!) {
            if (ItemResolver.isResolvable(s)) {
                val result = ItemResolver.resolve(context!!, s)
                if (result != null) {
                    // Counted once, for the first entry that resolves.
                    counter.count = counter.count + 1
                    return
                }
            }
        }
    }
}
