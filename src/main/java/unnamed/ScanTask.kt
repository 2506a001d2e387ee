package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref

class ScanTask(
    val tracker: GestureTracker?,
    val fling: NestedFlingController?,
    val ref: Ref.ObjectRef<RangeSummary>?,
    val items: List<String>?,
    val context: Context?,
    val options: Options?,
) {
    /**
     * Requires tracker, fling and ref to be set. The loop ends only after a summary marked
     * immediate has been dispatched.
     */
    suspend fun runKeys(key: ScanKey) {
        val controller = fling!!
        val gestures = tracker!!
        val summary = ref!!
        while (true) {
            val axis = controller.extractMainAxis(controller.reverseVector(summary.element.packedDelta))
            val logic = gestures.logic
            logic.unpackAxisVelocity(
                logic.reverseVector(key.dispatchDelta(logic.packAxisVelocity(logic.reverseFloat(axis)), 1)),
            )
            if (summary.element.immediate) return
            val buffer = gestures.buffer
            summary.element = withinScope { receiveSegment(buffer) }

            // Feed both axes of the received delta into the velocity trackers.
            val current = summary.element
            val trackers = gestures.trackers
            val time = current.timestamp
            val delta = current.packedDelta
            // The high 32 bits hold x's float bits and the low 32 bits hold y's, so 1.0f in x
            // packs as 0x3F800000_00000000.
            trackers.x.add(Float.fromBits((delta shr 32).toInt()), time)
            trackers.y.add(Float.fromBits((delta and 0xffffffffL).toInt()), time)

            // A pending segment is tracked with its own timestamp, then merged so the next round
            // dispatches both deltas together.
            val pending = GestureTracker.mergeSegments(gestures.buffer)
            if (pending != null) {
                val pendingTrackers = gestures.trackers
                val pendingTime = pending.timestamp
                val pendingDelta = pending.packedDelta
                pendingTrackers.x.add(Float.fromBits((pendingDelta shr 32).toInt()), pendingTime)
                pendingTrackers.y.add(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingTime)
                summary.element = summary.element.merge(pending)
            }
        }
    }

    /**
     * Requires options and items. Context is read only for a resolvable entry, and an empty or
     * unresolvable list leaves count unchanged.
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
