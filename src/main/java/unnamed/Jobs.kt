package unnamed

/** Process-wide holders for the app's background jobs. */
object Jobs {
    /** The session manager the Application made, for code that has no Application at hand. */
    lateinit var store: AuthSessionManager

    /** The holder itself, under the name the Java code reads it by. */
    @JvmField
    val instance: Jobs = this

    /** The settings-sync job, replaced each time a backend client is set up. */
    @JvmField
    @Volatile
    var syncJob: Function0<*>? = null

    /** Whether the session state held a value when it was last looked at (PageLoadContinuation kind 0). */
    @JvmField
    @Volatile
    var sessionActive: Boolean = false
}
