package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * A merged one-argument lambda of the player's seek strip. Kind 2 is the strip's tap, which
 * PointerGestureHandler hands to detectTapGestures (worked out from that call and its captures: the
 * track's duration, the player and the strip's measured width): the player seeks to the tapped place,
 * as a share of the width, of a track with a duration.
 */
class kv0(private val kind: Byte, private val duration: Long, private val player: PlaybackController, private val width: b75) :
    (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        when (kind.toInt()) {
            2 -> {
                val w = width.floatValue
                if (duration > 0L && w > 0f) player.seekTo(((position as Offset).x / w).coerceIn(0f, 1f).times(duration).toLong())
            }
            else -> throw IllegalStateException("no body written for kind $kind")
        }
        return Unit
    }
}
