/*
 * Reacts to lifecycle events by driving three shared objects. On create it launches a coroutine in
 * the given scope. On start it opens the frame clock's gate and resumes a waiter parked in the
 * dispatcher. On stop it marks that waiter for a later resume, and on destroy it closes the
 * dispatcher. The pendingResume flag links stop and start, so a start only wakes the dispatcher's
 * waiter when a stop came before it.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LifecycleCallbacks(
    private val ref: CoroutineScope2,
    private val cls: FrameClock?,
    private val flow: ActionDispatcher2,
    private val task: Ref.ObjectRef<Any?>,
) : LifecycleEventListener {
    override fun onStateChanged(source: LifecycleSource, event: LifecycleEvent) {
        when (event) {
            LifecycleEvent.ON_CREATE -> {
                val fn = MusicSuspendLambda(task, flow, source, this, null, 10.toByte())
                // UNDISPATCHED makes the lambda run on the calling thread up to its first
                // suspension before onStateChanged returns.
                ref.launch(start = StartMode2.UNDISPATCHED, block = fn)
            }
            LifecycleEvent.ON_START -> {
                if (cls != null) {
                    val gate = cls.gate
                    synchronized(gate.lock) {
                        val open = synchronized(gate.lock) {
                            gate.isOpen
                        }
                        if (!open) {
                            // Swap the waiter lists, then resume everything that was waiting.
                            val waiting = gate.awaiters
                            // After each open, the clear below empties the iterated list, and that
                            // list becomes the spare for the next swap, so waiters added later go
                            // into a different list from the one being resumed here.
                            gate.awaiters = gate.spare
                            gate.spare = waiting
                            gate.isOpen = true
                            for (index in 0 until waiting.size) {
                                waiting[index].resumeWith(Result.success(Unit))
                            }
                            waiting.clear()
                        }
                    }
                }
                val fn = synchronized(flow.lock) {
                    if (flow.pendingResume) {
                        flow.pendingResume = false
                        // Example: ON_STOP then ON_START takes one waiter and resumes it outside
                        // the lock, while ON_START without a prior ON_STOP leaves the waiter
                        // parked.
                        flow.takeWaiter()
                    } else {
                        null
                    }
                }
                fn?.resumeWith(Result.success(Unit))
            }
            LifecycleEvent.ON_STOP -> {
                synchronized(flow.lock) {
                    flow.pendingResume = true
                }
            }
            LifecycleEvent.ON_DESTROY -> {
                flow.close()
            }
            LifecycleEvent.ON_RESUME,
            LifecycleEvent.ON_PAUSE,
            LifecycleEvent.ON_ANY -> Unit
        }
    }
}
