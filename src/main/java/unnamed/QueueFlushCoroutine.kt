/*
 * Runs a loop that waits for work from the dispatcher, then waits for a frame with a callback
 * built over reusable scratch collections. It then empties the dispatcher's queued entries along
 * with their link, tracking and state collections under the dispatcher's lock, and resets the
 * frame state. The companion helpers copy the dispatcher's pending items out under the same lock,
 * and dispose, release or unregister the units held in several collections. The workWaiter
 * continuation is the handoff through which the dispatcher wakes the loop.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList
import kotlinx.coroutines.suspendCancellableCoroutine

class QueueFlushCoroutine(private val flow: ActionDispatcher2) {

    suspend fun run(scope: CoroutineScope, clock: FrameClock) {
        // The scratch lists and sets are created once, outside the loop, and passed to every
        // FrameWorkCallback, so each frame reuses the same collections.
        val pendingList = ArrayList<Any>()
        val insertList = ArrayList<Any>()
        val applyList = ArrayList<Any>()
        val lateSet = PackedSet()
        val completeSet = PackedSet()
        val modifiedSet = PackedSet()
        val modifiedView = PackedSetWrapper(modifiedSet)
        val composedSet = PackedSet()
        while (true) {
            synchronized(flow.lock) {}
            // Suspend until the dispatcher reports work; the waiter is resumed by the dispatcher.
            if (!flow.hasWork()) {
                // Work is checked again under the lock before parking, so work that arrived after
                // the check above resumes the continuation at once instead of being missed.
                // Otherwise the continuation is stored for the dispatcher to resume.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(flow.lock) {
                        if (flow.hasWork()) {
                            continuation
                        } else {
                            flow.workWaiter = continuation
                            null
                        }
                    }
                    resumeNow?.resumeWith(Result.success(Unit))
                }
            }
            // When there is work but none of it needs a frame, the loop goes back to waiting
            // without awaiting a frame.
            if (!flow.hasFrameWork()) {
                continue
            }
            clock.awaitFrame(
                FrameWorkCallback(
                    flow, modifiedSet, composedSet, pendingList, insertList,
                    lateSet, applyList, completeSet, modifiedView, 2.toByte(),
                )
            )
            // Under the lock, queued is copied and cleared together with links, tracked and
            // states, so no other holder of the lock sees them partly drained. Each copied entry
            // is paired with the state removed for it before the remaining states are cleared.
            val pairs = synchronized(flow.lock) {
                if (flow.queued.isNotEmpty()) {
                    val queuedCopy = snapshotList(flow.queued)
                    flow.queued.clear()
                    val links = flow.links
                    links.forward.clear()
                    links.reverse.clear()
                    flow.tracked.clear()
                    val result = PairList(queuedCopy.size)
                    val items = queuedCopy.content
                    val count = queuedCopy.size
                    for (index in 0 until count) {
                        val entry = items[index] as PendingEntry
                        val state = flow.states.remove(entry)
                        result.add(Pair(entry, state))
                    }
                    flow.states.clear()
                    result
                } else {
                    emptyPairList
                }
            }
            val pairItems = pairs.content
            val pairCount = pairs.size
            for (index in 0 until pairCount) {
                val pair = pairItems[index] as Pair<*, *>
                val entry = pair.first as PendingEntry
                val state = pair.second as EntryState
            }
            val frameState = flow.frameState
            // This reset runs on every pass that awaited a frame, whether or not any entries were
            // queued.
            frameState.counter.set(0)
            frameState.signal.update(ResetAction(4.toByte()))
        }
    }

    companion object {
        /**
         * Clears local first, then copies every pending item into it and empties pending in one
         * locked step. The caller can then work on the copy outside the lock, and items added
         * afterwards stay in pending for the next drain.
         */
        fun drainInto(local: ArrayList<Any>, flow: ActionDispatcher2) {
            local.clear()
            synchronized(flow.lock) {
                val pending = flow.pending
                val size = pending.size
                for (index in 0 until size) {
                    local.add(pending[index])
                }
                flow.pending.clear()
            }
        }

        /**
         * Empties all the given collections in one locked step. Units in paused, lastExtras and
         * desiredVideo are disposed and unregistered from the dispatcher, units in needAlbumDetail
         * are only released, and ready, active and awaitingVideoCheck are simply cleared.
         */
        fun clearAll(
            flow: ActionDispatcher2,
            ready: ArrayList<Any>,
            active: ArrayList<Any>,
            paused: ArrayList<ComposableUnit>,
            lastExtras: PackedSet,
            needAlbumDetail: PackedSet,
            awaitingVideoCheck: PackedSet,
            desiredVideo: PackedSet,
        ) {
            synchronized(flow.lock) {
                ready.clear()
                active.clear()
                for (i in paused.indices) {
                    val ce = paused[i]
                    ce.dispose()
                    flow.unregister(ce)
                }
                paused.clear()

                // Each metadata byte below 0x80 marks an occupied slot of the set.
                val extrasElements = lastExtras.elements
                val extrasMetadata = lastExtras.metadata
                val extrasLast = extrasMetadata.size - 2
                // Each metadata Long covers a group of 8 element slots, and the metadata size
                // minus 2 is the last group scanned; a negative value means there is nothing to
                // walk.
                if (extrasLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = extrasMetadata[group]
                        // The test equals the all-high-bits mask only when no byte of the group
                        // has its high bit clear, so a group with no occupied slot is skipped
                        // whole.
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before the last and 7 for the last one.
                            // With last 2, groups 0 and 1 check 8 slots, group 2 checks 7, and the
                            // count check below ends the walk.
                            val count = 8 - ((group - extrasLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val ce = extrasElements[(group shl 3) + slot] as ComposableUnit
                                    ce.dispose()
                                    flow.unregister(ce)
                                }
                                // Shifting by 8 brings the next slot's byte into the low bits
                                // tested above.
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == extrasLast) {
                            break
                        }
                        group++
                    }
                }
                lastExtras.clear()

                val detailElements = needAlbumDetail.elements
                val detailMetadata = needAlbumDetail.metadata
                val detailLast = detailMetadata.size - 2
                if (detailLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = detailMetadata[group]
                        // This is the same group walk as above, but these units are released
                        // rather than disposed and unregistered.
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - detailLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    (detailElements[(group shl 3) + slot] as ComposableUnit).release()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == detailLast) {
                            break
                        }
                        group++
                    }
                }
                needAlbumDetail.clear()
                // awaitingVideoCheck is only cleared; its elements get no dispose or release call.
                awaitingVideoCheck.clear()

                val desiredElements = desiredVideo.elements
                val desiredMetadata = desiredVideo.metadata
                val desiredLast = desiredMetadata.size - 2
                if (desiredLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = desiredMetadata[group]
                        // The same walk runs again here, and desiredVideo units are disposed and
                        // unregistered like those in lastExtras.
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - desiredLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val ce = desiredElements[(group shl 3) + slot] as ComposableUnit
                                    ce.dispose()
                                    flow.unregister(ce)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == desiredLast) {
                            break
                        }
                        group++
                    }
                }
                desiredVideo.clear()
            }
        }
    }
}
