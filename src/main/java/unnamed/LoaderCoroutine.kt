package unnamed

import java.util.Objects

/**
 * Creates an [AuthSessionManager] from the reporter's context and returns the result of loadConfig().
 */
suspend fun loadConfigFromReporter(reporter: CrashReporter): Any? {
    val context = reporter.context
    // Throws NullPointerException when the reporter has no context.
    val manager = AuthSessionManager(Objects.requireNonNull(context))
    return manager.loadConfig()
}
