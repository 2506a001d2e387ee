package unnamed

/** Process-wide holders for the app's background jobs. */
object Jobs {
    /** The session manager the Application made, for code that has no Application at hand. */
    lateinit var store: AuthSessionManager
}
