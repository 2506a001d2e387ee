/*
 * Wraps one call to seeker.seek as a suspendable lambda that takes no parameters. invoke builds a
 * fresh copy through create and runs it. The first invokeSuspend marks started and asks for a
 * BACKWARD step in variant 0 or a FORWARD step otherwise, returning the suspended marker if seek
 * suspends. A resumption takes the started branch and completes without seeking again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1

/**
 * Coroutine body that moves [seeker] one step: backward for variant 0, forward otherwise.
 */
class TrackSeekContinuation(
    val seeker: TrackSeeker,
    continuation: Continuation<*>?,
    val variant: Byte
) : v77(1, continuation), Function1<Any?, Any?> {
    /**
     * Once true, invokeSuspend skips the seek and only completes.
     */
    var started: Boolean = false

    /**
     * Copies keep the seeker and the direction; any variant other than 0 maps to 1, which seeks
     * forward.
     */
    public override fun create(completion: Continuation<*>): Continuation<*> {
        return when (variant.toInt()) {
            0 -> TrackSeekContinuation(seeker, completion, 0)
            else -> TrackSeekContinuation(seeker, completion, 1)
        }
    }

    /**
     * Each call works on a new copy, so this instance's started flag stays false and it can be
     * invoked repeatedly.
     */
    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation<*>
        return when (variant.toInt()) {
            0 -> (create(completion) as TrackSeekContinuation).invokeSuspend(Unit)
            else -> (create(completion) as TrackSeekContinuation).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        return when (variant.toInt()) {
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        m05.x(result)
                    } else {
                        pn0.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    m05.x(result)
                    started = true
                    // seek's own result is dropped: only the suspended marker is passed up,
                    // otherwise the body completes with Unit.
                    if (seeker.seek(SeekDirection.BACKWARD, this) === ti1.COROUTINE_SUSPENDED) {
                        outcome = ti1.COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
            else -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        m05.x(result)
                    } else {
                        pn0.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    m05.x(result)
                    started = true
                    // Forward counterpart of the variant 0 step, with the same handling of the
                    // suspended marker.
                    if (seeker.seek(SeekDirection.FORWARD, this) === ti1.COROUTINE_SUSPENDED) {
                        outcome = ti1.COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
        }
    }
}
