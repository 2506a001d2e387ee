/*
 * Turns pointer changes into packed two-float deltas and tracks them per axis. collect sign-flips
 * each non-zero change, historical entries first, and queues it on an unlimited channel.
 * processFrame feeds a frame's x and y halves into the axis holders, folds in whatever is already
 * queued, scans the merged result and then reports the velocity of both axes.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

internal class GestureTracker(flingController: NestedFlingController,axisHolder: ScanAxisHolder,densityConverter: DensityConverter): ScanBase(flingController,axisHolder,densityConverter) {
    val deltas = Channel<RangeSummary>(Channel.UNLIMITED)
    var job: Job? = null

    override suspend fun processFrame(scanner: NestedFlingController, event: RangeSummary) {
        processFrame(scanner, event, trackers as Holders)
    }

    suspend fun processFrame(
        scanner: NestedFlingController,
        page: RangeSummary,
        data: Holders,
    ) {
        var page = page
        // The high 32 bits of start hold the x float and the low 32 bits the y float.
        data.x.update(Float.fromBits((page.start shr 32).toInt()), page.end)
        data.y.update(Float.fromBits((page.start and 0xFFFFFFFFL).toInt()), page.end)
        val queued = deltas.mergeSegments()
        if (queued != null) {
            data.x.update(Float.fromBits((queued.start shr 32).toInt()), queued.end)
            data.y.update(Float.fromBits((queued.start and 0xFFFFFFFFL).toInt()), queued.end)
            // The scan gets the frame merged with the queued segments.
            page = page.merge(queued)
        }
        scan(ScanTask(this, scanner, page))

        // Reports the tracked velocity once scanning is done.
        callback(Velocity(data.x.span(Float.MAX_VALUE), data.y.span(Float.MAX_VALUE)))
    }

    override fun collect(event: ScanResult) : Boolean {
        val logic = controller as NestedFlingController
        val nonNull = event.changes.firstOrNull()
        var shouldCheck = false
        if (nonNull != null) {
            for (historical in nonNull.entries) {
                val value = historical.delta xor SIGN_BITS
                if (logic.unpackAxisVelocity(logic.reverseVector(value)) != 0f) {
                    // Only non-zero changes are queued; shouldCheck stays true once any send
                    // succeeds.
                    shouldCheck = deltas.trySend(RangeSummary(value, historical.uptime, false)).isSuccess || shouldCheck
                }
            }
            val value = nonNull.delta xor SIGN_BITS
            // Type 12 queues the current change even when its velocity is zero, and flags it as
            // immediate.
            val immediate = event.type == 12
            if (logic.unpackAxisVelocity(logic.reverseVector(value)) != 0f || immediate) {
                shouldCheck = deltas.trySend(RangeSummary(value, nonNull.uptime, immediate)).isSuccess || shouldCheck
            }
        }
        return shouldCheck || this.handledByDefault
    }

    companion object {
        // Sign bit of both packed floats; xor with it negates each half.
        private const val SIGN_BITS = -0x7FFFFFFF80000000L

        /** Takes every segment already queued, without suspending, and merges them into one. */
        @JvmStatic
        fun ReceiveChannel<RangeSummary>.mergeSegments(): RangeSummary? {
            var merged = null as RangeSummary?
            val queued = iterator {
                while (true) {
                    // The elvis break ends the iterator at the first failed receive, so draining
                    // never waits.
                    yield(tryReceive().getOrNull() ?: break)
                }
            }
            while (queued.hasNext()) {
                var next = queued.next()
                // With a, b and c queued, the result is a.merge(b).merge(c); an empty channel
                // returns null.
                if (merged != null) next = merged.merge(next)
                merged = next
            }
            return merged
        }
    }
}
