/*
 * Snaps the stretch animation's value. Mode 0 snaps to 1 or 0 from enabled. Other modes follow the
 * current stretch amount, unless an animation is already running.
 */
package unnamed

internal class ProgressCollector(
    private val owner: OverscrollStretchNode,
    private val mode: Byte,
) {
    suspend fun run() {
        if (mode.toInt() == 0) {
            val animation = owner.stretchAnimation
            val f = if (owner.enabled) 1.0f else 0.0f
            animation.animatable.snapTo(f)
            return
        }
        if (owner.stretchAnimation.animatable.isRunning) return
        val animation = owner.stretchAnimation
        // For example, a stretch of 30 px with a maximum of 120 px snaps to 0.25.
        val f = owner.stretchAmount.floatValue / owner.maxStretchPixels()
        animation.animatable.snapTo(f)
    }
}
