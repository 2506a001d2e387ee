package unnamed

/**
 * Listen together's state as the player screen reads it: no session (ListenTogetherIdle), in a
 * session as host or member (ListenTogetherActive), the session's socket connected
 * (ListenTogetherSeekEvent) or closed (ListenTogetherDisconnected).
 */
interface dy3
