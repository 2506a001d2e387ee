/*
 * Detects a multi-pointer transform gesture and reports per-event pan, zoom and rotation changes
 * to a callback. After the gesture starts, it reads events in a loop. Movement is added up until
 * the zoom, rotation or pan motion exceeds the touch slop, and from then on each event with a
 * non-zero change is reported and its moved pointer changes are consumed. The loop ends once any
 * change arrives already consumed or no pointer remains pressed. Every local is copied into the
 * fields before each suspension, and restored from them on resumption, with label recording where
 * to resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

class PhysicsLoopLambda(
    @JvmField val callback: TransformCallback,
    continuation: Continuation<*>?
) : RestrictedSuspendBlock(2, continuation), (Any?, Any?) -> Any? {
    @JvmField
    var pastSlop = false
    @JvmField
    var rotationLocked = false
    /**
     * 0 means not yet started; invokeSuspend sets 1 before awaiting the gesture start and 2 before
     * each event wait.
     */
    @JvmField
    var label: Byte = 0
    @JvmField
    var source: Any? = null
    @JvmField
    var rotation = 0f
    @JvmField
    var zoom = 0f
    @JvmField
    var slop = 0f
    @JvmField
    var pan = 0L

    /**
     * The GestureScope passed in is kept in source, where invokeSuspend reads it on every entry.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = PhysicsLoopLambda(callback, completion)
        lambda.source = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as GestureScope, p2 as Continuation<*>) as PhysicsLoopLambda).invokeSuspend(Unit)

    // Label 1: waiting for the gesture to start; label 2: waiting for the next event.
    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        var slop: Float
        var pastSlop: Boolean
        var pan: Long
        var zoom: Float
        var rotation: Float
        var next: Any?
        var rotationLocked: Boolean
        val scope: GestureScope
        // On this path the resumption value is the event that was awaited, so it goes straight
        // into the loop.
        if (state.toInt() == 2) {
            rotationLocked = this.rotationLocked
            slop = this.slop
            pastSlop = this.pastSlop
            pan = this.pan
            zoom = this.zoom
            rotation = this.rotation
            scope = source as GestureScope
            throwIfFailed(result)
            next = result
        } else {
            // The fields were set up at label 0 before suspending, so restoring them here gives
            // the starting values of rotation 0, zoom 1 and pan 0.
            if (state.toInt() == 1) {
                rotationLocked = this.rotationLocked
                slop = this.slop
                pastSlop = this.pastSlop
                pan = this.pan
                zoom = this.zoom
                rotation = this.rotation
                scope = source as GestureScope
                throwIfFailed(result)
            } else if (state.toInt() == 0) {
                throwIfFailed(result)
                scope = source as GestureScope
                // The slop threshold is read once per gesture from the scope's configuration.
                slop = scope.configuration().touchSlop()
                source = scope
                this.rotation = 0.0f
                this.zoom = 1.0f
                this.pan = 0L
                this.pastSlop = false
                this.slop = slop
                this.rotationLocked = false
                label = 1
                if (awaitGestureStart(scope, this, 2) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // When awaitGestureStart returns without suspending, the locals must be set to the
                // same starting values the fields were given above.
                pan = 0L
                zoom = 1.0f
                rotation = 0.0f
                rotationLocked = false
                pastSlop = false
            } else {
                illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            source = scope
            this.rotation = rotation
            this.zoom = zoom
            this.pan = pan
            this.pastSlop = pastSlop
            this.slop = slop
            this.rotationLocked = rotationLocked
            label = 2
            next = scope.awaitEvent(EventPass.Main, this)
            if (next === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        events@ while (true) {
            val event = next as GestureEvent
            val changes = event.changes
            val size = changes.size
            var index = 0
            var canceled: Boolean
            // A single consumed change marks the event as canceled, which skips processing and
            // ends the loop after this event.
            while (true) {
                if (index >= size) {
                    canceled = false
                    break
                }
                if ((changes[index] as PointerChangeData).isConsumed()) {
                    canceled = true
                    break
                }
                index++
            }
            if (!canceled) {
                val currentSize = centroidSize(event, true)
                val previousSize = centroidSize(event, false)
                val zoomChange: Float
                // Ratio of the current spread to the previous one; for example, 150 over 100 gives
                // a zoom change of 1.5. A zero spread on either side leaves the zoom unchanged at
                // 1.
                if (currentSize != 0.0f && previousSize != 0.0f) {
                    zoomChange = currentSize / previousSize
                } else {
                    zoomChange = 1.0f
                }
                var rotationChange = rotationChange(event)
                val currentCentroid = centroid(event, true, ChangePredicate(5))
                val panChange: Long
                // A packed pair of NaN floats marks an unspecified position.
                if (PointOffset.same(currentCentroid, 9205357640488583168L)) {
                    panChange = 0L
                } else {
                    // Pan is how far the centroid moved since the previous event.
                    panChange = PointOffset.minus(currentCentroid, centroid(event, false, ChangePredicate(5)))
                }
                if (!pastSlop) {
                    // These totals build up only before the slop is crossed and are no longer
                    // updated afterwards.
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan = PointOffset.plus(pan, panChange)
                    val previousSpread = centroidSize(event, false)
                    // Zoom and rotation are turned into distances at the previous spread. Zoom 1.2
                    // at spread 50 gives 10, and rotation 10 at spread 50 gives about 8.73, since
                    // the angle is taken in degrees.
                    val zoomMotion = abs(1.0f - zoom) * previousSpread
                    val rotationMotion = abs(3.1415927f * rotation * previousSpread / 180.0f)
                    val panMotion = PointOffset.length(pan)
                    // Crossing on any one of the three measures is enough, and the event that
                    // crosses is reported at once by the block below.
                    if (zoomMotion > slop || rotationMotion > slop || panMotion > slop) {
                        rotationLocked = false
                        pastSlop = true
                    }
                }
                if (pastSlop) {
                    val previousCentroid = centroid(event, false, ChangePredicate(5))
                    // With rotation locked, only pan and zoom reach the callback.
                    if (rotationLocked) {
                        rotationChange = 0.0f
                    }
                    // An event with no rotation, a zoom change of exactly 1 and zero pan is not
                    // reported.
                    if (rotationChange != 0.0f || zoomChange != 1.0f || !PointOffset.same(panChange, 0L)) {
                        callback.invoke(
                            PointOffset(previousCentroid),
                            PointOffset(panChange),
                            zoomChange,
                            rotationChange
                        )
                    }
                    val changeCount = changes.size
                    // Only changes whose position actually moved are consumed; stationary pointers
                    // are left unconsumed.
                    for (i in 0 until changeCount) {
                        val change = changes[i] as PointerChangeData
                        if (!PointOffset.same(positionDelta(change, false), 0L)) {
                            change.consume()
                        }
                    }
                }
            }
            if (!canceled) {
                val changeCount = changes.size
                for (i in 0 until changeCount) {
                    // The first pressed pointer is enough to keep waiting; state is saved to the
                    // fields before the next suspension.
                    if ((changes[i] as PointerChangeData).pressed) {
                        source = scope
                        this.rotation = rotation
                        this.zoom = zoom
                        this.pan = pan
                        this.pastSlop = pastSlop
                        this.slop = slop
                        this.rotationLocked = rotationLocked
                        label = 2
                        next = scope.awaitEvent(EventPass.Main, this)
                        if (next === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        continue@events
                    }
                }
            }
            // Reached when the event was canceled or no pointer is still pressed, which ends the
            // gesture.
            return Unit
        }
    }
}
