package unnamed

import kotlinx.coroutines.delay

private data class DelayedActionCoroutine(val text: String?, val delayMs: Long, val action: () -> Unit) {
    // The delay is stored as a short, so larger values wrap around
    private val truncatedDelay = this.delayMs.toInt().toShort()

    suspend operator fun invoke() {
        val trimmed = (this.text ?: "").trim()
        // Null or blank text skips both the delay and the action.
        if (trimmed.isBlank()) {
            return
        }

        delay(this.truncatedDelay.toLong())
        // Runs the action only if the trimmed text still matches after the delay.
        if ((this.text ?: "").trim() == trimmed) {
            this.action()
        }
    }
}
