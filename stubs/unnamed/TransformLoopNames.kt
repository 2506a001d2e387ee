// Stands in for the pieces Compose Foundation's detectTransformGestures loop (PhysicsLoopLambda, a
// lowered pointer coroutine) reaches under its names: RestrictedSuspendBlock Kotlin's
// RestrictedSuspendLambda (SuspendingBlock), GestureScope the pointer scope (PointerScope) and its
// configuration (its view settings), GestureEvent a pointer event as the lowered code reads it
// (PointerEventData), awaitGestureStart awaitFirstDown (a consumed down taken too), centroid,
// centroidSize, rotationChange and positionDelta the transform sums (TransformMath, PointerChanges),
// ChangePredicate the centroid's change filter (ChangeFilterLambdas), PointOffset a boxed Offset
// (PackedOffset), TransformCallback the gesture's onGesture, throwIfFailed a resumed failure rethrown.
package unnamed

import kotlin.coroutines.Continuation

typealias RestrictedSuspendBlock = SuspendingBlock

typealias GestureScope = PointerScope

typealias GestureEvent = PointerEventData

typealias ChangePredicate = ChangeFilterLambdas

typealias PointOffset = PackedOffset

fun interface TransformCallback {
    fun invoke(centroid: PointOffset, pan: PointOffset, zoom: Float, rotation: Float)
}

fun PointerScope.configuration(): PointerViewSettings = viewSettings()

fun awaitGestureStart(scope: PointerScope, continuation: Continuation<*>, mask: Int): Any? =
    PointerGestures.awaitFirstDown(scope, continuation, mask)

fun centroid(event: PointerEventData, useCurrent: Boolean, filter: (Any?) -> Any?): Long = TransformMath.centroid(event, useCurrent, filter)

fun centroidSize(event: PointerEventData, useCurrent: Boolean): Float = TransformMath.centroidSize(event, useCurrent)

fun rotationChange(event: PointerEventData): Float = TransformMath.rotationChange(event)

fun positionDelta(change: PointerChangeData, ignoreConsumed: Boolean): Long = PointerChanges.positionChangeOf(change, ignoreConsumed)

fun throwIfFailed(result: Any?) = ResultUtils.throwOnFailure(result)
