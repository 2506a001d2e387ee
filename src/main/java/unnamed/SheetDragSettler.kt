/*
 * Animates a sheet's offset from its current drag position to the target's anchor position, using
 * the given starting velocity and motion spec, and does nothing when the target has no position
 * (NaN).
 */
package unnamed

class SheetDragSettler(
    private val expandedOffset: SettleState,
    private val initialVelocity: Float,
    private val motionSpec: MotionSpec
) {
    suspend fun run(scope: FlowScope, anchors: PlayerEvent2, target: DragTarget) {
        val rawTarget = anchors.positionOf(target)
        if (rawTarget.isNaN()) return
        val valueHolder = FloatHolder()
        // An unset offset starts the animation from zero
        valueHolder.value = if (expandedOffset.dragState.offset.current().isNaN()) 0.0f else expandedOffset.dragState.offset.current()
        // Each animation frame goes through this callback, which gets the scope and the shared
        // value holder.
        val collector = DragFrameCallback(scope, valueHolder, 1)
        FlingRunner.animate(valueHolder.value, rawTarget, initialVelocity, motionSpec, collector)
    }
}
