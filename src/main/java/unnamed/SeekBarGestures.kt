package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

// PlayerScreens.ProgressTimeline's drag handler on its touch strip (its tap is PointerGestureHandler's). A position on the strip is
// read as the thumb is drawn there: between the 7 dp insets at both ends of the measured width.

private fun PointerScope.millisAt(x: Float, width: Float, duration: Long): Long {
    val inset = 7f * density
    val usable = (width - inset * 2f).coerceAtLeast(0f)
    val fraction = if (usable > 0f) ((x - inset) / usable).coerceIn(0f, 1f) else 0f
    return (fraction * duration).toLong()
}

/**
 * A drag shows the place it is over (the drag position the bar and its bubble read) while the
 * pointer is down, and seeks the player there when it is lifted.
 */
class bg5(
    @JvmField val duration: Long,
    @JvmField val trackWidth: b75,
    @JvmField val dragPosition: wm4<Any?>,
    @JvmField val player: PlaybackController,
) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull() ?: continue
                if (duration <= 0L) continue
                if (change.pressed) {
                    dragPosition.value = this@invoke.millisAt(change.position.x, trackWidth.floatValue, duration)
                } else if (change.previousPressed) {
                    val target = dragPosition.value as Long?
                    dragPosition.value = null
                    if (target != null) player.seekTo(target)
                }
            }
        }
    }
}

/**
 * The drag bubble's offset: centred over the thumb, kept within the strip's measured width, and
 * lifted above the bar by the gap and its own measured height.
 */
class qf5(
    @JvmField val thumbX: Float,
    @JvmField val bubbleOffset: Float,
    @JvmField val bubbleGap: Float,
    @JvmField val bubbleWidth: c75,
    @JvmField val trackWidth: b75,
    @JvmField val bubbleHeight: c75,
) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? {
        val width = bubbleWidth.h()
        val maxX = (trackWidth.floatValue - width).coerceAtLeast(0f)
        val x = Math.round((thumbX - width / 2f).coerceIn(0f, maxX))
        val y = Math.round(bubbleOffset - bubbleGap - bubbleHeight.h())
        return IntOffsetValue((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))
    }
}
