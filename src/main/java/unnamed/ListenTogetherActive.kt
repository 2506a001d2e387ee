package unnamed

/** Listen together's state in a session, as its host or as a member. */
class ListenTogetherActive(@JvmField val sessionId: String, @JvmField val isHost: Boolean) : dy3
