package unnamed

/** The session's socket closed for the given reason (eventSink's value). */
class ListenTogetherDisconnected(@JvmField val reason: String) : dy3
