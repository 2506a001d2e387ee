package unnamed

/** The frame callback SheetFrameLogger awaits each frame with (kind 11, worked out from its use: the frame time is its result). */
class FrameTimeLambda(private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}
