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

    /**
     * Loads the account's settings from the backend into [session]'s store (BackendCallLambda kind 0,
     * beside kind 1's sync with the same values); [forceRefresh] takes them even over changes not yet sent.
     */
    @JvmStatic
    suspend fun load(session: AuthSessionManager, api: music.aoi.shared.api.BackendApi, forceRefresh: Boolean): Any? {
        session.syncSettingsFromBackend(api, forceRefresh)
        return Unit
    }
}
