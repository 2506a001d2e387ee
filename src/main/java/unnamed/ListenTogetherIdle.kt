package unnamed

/** Listen together's state when the user is in no session. */
object ListenTogetherIdle : dy3
