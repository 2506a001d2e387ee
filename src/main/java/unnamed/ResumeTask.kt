package unnamed

class ResumeTask(
    private val kind: Byte,
    private val host: AuthSessionManager,
    private val payload: ColorMode,
) {
    suspend fun run() {
        // Kind 0 clears account state; any other kind restores the session.
        when (kind.toInt()) {
            0 -> host.clearAccountState(payload)
            else -> host.restoreSession(payload)
        }
    }
}
