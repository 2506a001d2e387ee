/*
 * Runs an action after a delay, unless the trimmed text is null or blank.
 */
package unnamed

import kotlinx.coroutines.delay

private data class DelayedActionCoroutine(val text: String?, val delayMs: Long, val action: () -> Unit) {
    suspend operator fun invoke() {
        val trimmed = (this.text ?: "").trim()
        // Null text counts as empty, so it returns at once without waiting.
        if (trimmed.isBlank()) {
            return
        }

        delay(this.delayMs)
        if ((this.text ?: "").trim() == trimmed) {
            this.action()
        }
    }
}
