package unnamed

/** The session's socket is connected (eventSink's value), as host or as member. */
class ListenTogetherSeekEvent(@JvmField val sessionId: String, @JvmField val isHost: Boolean) : dy3
