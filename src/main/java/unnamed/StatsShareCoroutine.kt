package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi

/**
 * Creates a stats share link and opens the system share sheet with it.
 * On failure, or when the link is blank, an error message is shown instead.
 */
internal suspend fun StatsShareCoroutine(
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    api: BackendApi,
    context: Context,
) {
    loading.value = true
    errorMessage.value = null
    val result = runCatching { api.createStatsShare() }
    // Cleared before the result is inspected, so the loading state ends on both success and
    // failure.
    loading.value = false
    // Also used when the exception message is null or blank.
    val defaultError = "Не удалось создать ссылку. Попробуйте позже."
    result.onSuccess { response ->
        val shareUrl = response.shareUrl?.takeUnless { it.isBlank() }
        // A missing or blank link is treated as a failure and shows the default message.
        if (shareUrl == null) {
            errorMessage.value = defaultError
        } else {
            val intent =
                Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "Мои итоги в Aoi Music\n$shareUrl")
            val chooser = Intent.createChooser(intent, null)
            // Starting from a non-activity context needs a new task.
            if (context !is Activity) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(chooser)
        }
    }.onFailure { e ->
        errorMessage.value = e.message?.takeIf { !it.isBlank() } ?: defaultError
    }
}
