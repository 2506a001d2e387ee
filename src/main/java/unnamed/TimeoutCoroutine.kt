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
