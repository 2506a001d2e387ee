/*
 * Runs one of two repository calls chosen by variant: 0 accepts the family invite for playlistId,
 * and any other value declines it. It then clears the loading flag and reports the outcome through
 * the callbacks.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * Выполняет запрос, сбрасывает loading state и сообщает результат.
 */
internal class LoadStateRunner(
    private val variant: Int,
    private val repository: LibraryStore,
    private val playlistId: String,
    private val onSuccess: () -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (Any?) -> Unit,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        val fallbackError = "Ошибка"
        val result = when (variant) {
            0 -> repository.acceptFamilyInvite(playlistId)
            else -> repository.declineFamilyInvite(playlistId)
        }
        // The loading flag is cleared before any callback runs, on success and failure alike.
        loadingState.value = false
        when (variant) {
            0 -> {
                if (result.isSuccess) {
                    onError(result.getOrDefault("Принято"))
                    onSuccess()
                    onComplete()
                } else {
                    // On failure the exception's message goes to onError. If there is no exception
                    // or no message, fallbackError is used instead.
                    val msg = result.exceptionOrNull()?.message
                        ?: fallbackError
                    onError(msg)
                }
            }
            else -> {
                if (result.isSuccess) {
                    // The decline branch calls onSuccess and then onComplete, in that order, and
                    // passes no message.
                    onSuccess()
                    onComplete()
                } else {
                    val msg = result.exceptionOrNull()?.message
                        ?: fallbackError
                    onError(msg)
                }
            }
        }
    }
}
