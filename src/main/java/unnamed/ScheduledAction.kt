/*
 * Each call builds an nl from the held value, queue, two player results and the argument time,
 * passes it with speed, player, listener and callback to j45.l, then stores it in ref.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScheduledAction(
    val ref: Ref.ObjectRef<nl?>,
    val value: Any?,
    val player: jl,
    val queue: ul,
    val listener: pl,
    val speed: Float,
    val callback: Function1<Any?, Unit>
) : Function1<Long, Unit> {

    override fun invoke(p0: Long) {
        val expectedMs = p0

        val converter = player.c()
        val target = player.g()
        val onCancel = mi6(listener, 2)
        val frameScope = nl(value, converter, queue, expectedMs, target, expectedMs, onCancel)
        j45.l(
            frameScope,
            expectedMs,
            speed,
            player,
            listener,
            callback
        )
        ref.element = frameScope
    }
}
