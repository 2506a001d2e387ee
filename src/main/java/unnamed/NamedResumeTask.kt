package unnamed

class NamedResumeTask(
    private val kind: Byte,
    private val host: AuthSessionManager,
    private val name: String,
) {
    suspend fun run() {
        // Kind 0 saves the token; any other kind sets visibility.
        when (kind.toInt()) {
            0 -> host.saveToken(name)
            else -> host.setVisibility(name)
        }
    }
}
