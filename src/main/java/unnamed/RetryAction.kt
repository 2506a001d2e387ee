package unnamed

internal class RetryAction(
    private val authManager: SessionLock,
    private val message: String,
    private val mode: Byte
) {
    suspend operator fun invoke() {
        // Any current state is dismissed before resetting with the message.
        authManager.getState()?.dismiss()
        authManager.runExclusive(message)
    }
}
