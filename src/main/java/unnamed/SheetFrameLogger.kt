/*
 * Measures how smoothly the player sheet animates after its open state flips. The first step sets
 * openState to opening, or ends at once if it already matches. It then awaits frames from the
 * context's frame clock for half a second, treating frame times as nanoseconds. The phase field
 * marks where to resume: 1 after the first frame, 2 inside the loop. Before each suspension the
 * running counters are copied into fields and restored on resume, because locals do not survive
 * it.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * After the sheet opens or closes, records frame timings for half a second
 * and logs the frame count, the frames slower than 24 ms and the worst gap.
 */
class SheetFrameLogger(
    private val opening: Boolean,
    private val style: SheetStyle,
    private val openState: MutableState<Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 is a fresh run, 1 awaits the first frame, 2 awaits a loop frame; any other value fails as
     * an illegal resume.
     */
    private var phase: Byte = 0
    private var trace = StringBuilder()
    private var slowCount = 0
    private var worstGap = 0L
    private var frameCount = 0
    private var frameStart = 0L
    private var lastFrame = 0L

    @Suppress("UNCHECKED_CAST")
    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> =
        SheetFrameLogger(opening, style, openState, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SheetFrameLogger).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val start: Long
        var prev: Long
        var slow: Int
        var worst: Long
        var frames: Int
        val trace: StringBuilder
        var frameTime: Any? = result
        // true while the next frame still has to be awaited
        var awaiting: Boolean
        // Resuming inside the loop restores the counters and skips the await, so the frame
        // delivered in result is processed first.
        if (phase.toInt() == 2) {
            worst = worstGap
            slow = slowCount
            frames = frameCount
            prev = lastFrame
            start = frameStart
            trace = this.trace
            ResultChecks.checkResult(result)
            awaiting = false
        } else {
            if (phase.toInt() == 1) {
                ResultChecks.checkResult(result)
            } else if (phase.toInt() == 0) {
                ResultChecks.checkResult(result)
                val current = openState.value as Boolean
                // With no change there is no measurement and no log.
                if (current == opening) return Unit
                openState.value = opening
                phase = 1
                frameTime = FrameClocks.of(context).awaitFrame(FrameTimeLambda(11), this)
                if (frameTime === suspended) return suspended
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The first frame time is the baseline; no gap is measured for it, so frames counts
            // only later frames.
            start = (frameTime as Number).toLong()
            trace = StringBuilder()
            frames = 0
            slow = 0
            worst = 0L
            prev = start
            awaiting = true
        }
        while (true) {
            if (awaiting) {
                // The check uses the previous frame, so the frame that crosses 500 ms is still
                // counted; e.g. with 16 ms frames the loop ends after the frame at 512 ms, with 32
                // frames.
                if (prev - start >= 500_000_000L) break
                this.trace = trace
                frameStart = start
                lastFrame = prev
                frameCount = frames
                slowCount = slow
                worstGap = worst
                phase = 2
                frameTime = FrameClocks.of(context).awaitFrame(FrameTimeLambda(11), this)
                if (frameTime === suspended) return suspended
            }
            awaiting = true
            val now = (frameTime as Number).toLong()
            // Integer division truncates to whole milliseconds, e.g. a 33.9 ms gap counts as 33.
            val dt = (now - prev) / 1_000_000L
            frames++
            if (dt > 24L) {
                slow++
                trace.append(' ').append((prev - start) / 1_000_000L).append('+').append(dt)
            }
            if (dt > worst) worst = dt
            prev = now
        }
        val label = if (opening) "open" else "close"
        val type = style.name
        // Removes the leading space of the first entry; the list is empty when no frame was slow.
        val trimmed = StringUtils.trim(trace.toString()).toString()
        AppLogger.d("PlayerSheetFrames", StringBuilder(label).append(" style=").append(type).append(" frames=").append(frames).append(" slow=").append(slow).append(" worstMs=").append(worst).append(" at=[").append(trimmed).append("]").toString())
        return Unit
    }
}
