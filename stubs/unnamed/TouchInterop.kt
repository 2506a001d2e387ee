// Stands in for Compose UI's pointer-interop filter (Modifier.pointerInteropFilter, not served for
// Android): the filter holding the MotionEvent handler, the node that remembers on ACTION_DOWN whether
// the gesture goes to the handler, and that decision.
package unnamed

/** The MotionEvent handler: called with the event, answers whether it took it. */
typealias FlushTokenSource = Function1<Any?, Any?>

/** Whether the current gesture is dispatched to the handler; decided on ACTION_DOWN. */
enum class DispatchState { Unknown, Dispatching, NotDispatching }

/** The filter: holds the handler. */
class SelectionState(private val onTouchEvent: FlushTokenSource) {
    fun source(): FlushTokenSource = onTouchEvent
}

/** The filter's pointer node: the decision for the gesture in progress. */
class TouchDispatchNode {
    @JvmField var dispatchState: DispatchState = DispatchState.Unknown
}
