package unnamed

suspend fun FlingHost.TimeoutCoroutine(gravity: Byte, threshold: Long): Any? {
    when (gravity) {
        // Only this mode hands back the awaited result
        0.toByte() -> return flingController.awaitDuration(threshold)
        1.toByte() -> flingController.runWithDispatcher(DispatchMode.UserInput, UserInputBlock(threshold, null))
        2.toByte() -> flingController.settleFling(threshold, awaitHalf = true)
        else -> flingController.settleFling(threshold, awaitHalf = false)
    }
    // Modes 1, 2 and other values always return Unit, whatever their call produced.
    return Unit
}

/** The launched form a drag-stop reference builds (ReceiverCallback): the call above on [host] with [kind] and [velocity]. */
class TimeoutCoroutine(
    private val host: FlingHost,
    private val velocity: Long,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        host.TimeoutCoroutine(kind, velocity)
    }
}
