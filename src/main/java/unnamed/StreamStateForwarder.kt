/*
 * Turns each view-state event into an output state tagged with the incoming anchor and keeps the
 * AnchorTracker in step with it. Events from the non-receiver side record their own anchor, or
 * reset the tracker on an empty state. The send on the channel may suspend.
 */
package unnamed

/**
 * Combines the incoming anchor with the current view state, updates the tracker
 * accordingly and sends the resulting state to the output channel.
 */
internal class StreamStateForwarder(
    private val outputHolder: StateOutput,
    private val session: AnchorTracker,
) {
    suspend fun forward(
        incoming: Anchor,
        event: ViewState,
        origin: ConnectionSide,
    ) {
        val state = if (origin != ConnectionSide.RECEIVER) {
            when (event) {
                is DetailedState -> {
                    session.track(event.anchor)
                    DetailedState(
                        event.group,
                        event.items,
                        event.startIndex,
                        event.endIndex,
                        event.anchor,
                        incoming,
                    )
                }
                is EmptyState -> {
                    session.reset(null, AnchorReason.RESET)
                    event
                }
                is SimpleState -> {
                    session.track(event.anchor)
                    SimpleState(event.anchor, incoming)
                }
            }
        } else {
            // Receiver-side events ignore their own content and report the tracker's current
            // anchor.
            SimpleState(session.current(), incoming)
        }
        outputHolder.channel.send(state)
    }
}
