package unnamed

/** A failure logged as a warning under [tag]: [prefix] followed by the error's message. */
object LogHelper {
    @JvmStatic
    fun logWithPrefix(prefix: String, message: String?, tag: String) {
        AppLogger.warnMessage(tag, prefix + message)
    }
}
