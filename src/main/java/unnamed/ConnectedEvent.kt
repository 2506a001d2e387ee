package unnamed

/** The session's websocket is connected. */
object ConnectedEvent : ListenTogetherEvent()
