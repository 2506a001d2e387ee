/*
 * Saves the edited profile held in observable state holders. It raises a saving flag, may crop and
 * upload the avatar, writes the profile through the repository, then copies reset crop values back
 * into the editor state. File work runs on the IO dispatcher, while state holders are read and
 * written on the caller's context. Failures other than cancellation become a save error message.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveProfileTask(
    private val context: Context,
    private val repository: LibraryStore,
    private val onSaved: () -> Unit,
    private val savingState: wm4<Any?>,
    private val nameState: wm4<Any?>,
    private val avatarPathState: wm4<Any?>,
    private val offsetXState: wm4<Any?>,
    private val offsetYState: wm4<Any?>,
    private val zoomState: wm4<Any?>,
    private val needsCropState: wm4<Any?>,
    private val errorState: wm4<Any?>,
    private val avatarState: wm4<Any?>,
    private val usernameState: wm4<Any?>,
    private val saveErrorState: wm4<Any?>,
    private val bioState: wm4<Any?>? = null
) {
    /**
     * The saving flag is set before the try, so the finally block clears it on every path,
     * including the early returns.
     */
    suspend fun run() {
        AvatarEditor.setBooleanState(savingState, true)
        Log.i("ProfileEditor", "profile_save_click name=${(nameState.value as String).trim().take(24)}")
        try {
            // avatarUrl starts as the local path and is replaced only when an upload happens;
            // otherwise that value goes to updateProfile unchanged.
            var avatarUrl = avatarPathState.value as String?
            var offsetXValue = (offsetXState.value as Number).toFloat()
            var offsetYValue = (offsetYState.value as Number).toFloat()
            var zoomValue = AvatarEditor.getFloatValue(zoomState)
            val shouldCrop = needsCropState.value as Boolean
            val avatarPath = avatarPathState.value as String?
            if (shouldCrop && avatarPath != null && !avatarPath.isBlank()) {
                // Cropping is only needed when the avatar was zoomed or moved
                val needsCrop = (zoomState.value as Number).toFloat() != 1f ||
                        FavoriteFilter.normalizeOffset((offsetXState.value as Number).toFloat()) != 0f ||
                        FavoriteFilter.normalizeOffset((offsetYState.value as Number).toFloat()) != 0f
                // The crop is rendered on the IO dispatcher, and a null result means rendering
                // failed.
                val croppedFile: File? = if (needsCrop) {
                    withContext(Dispatchers.IO) {
                        // AvatarFileLoader is this block's lowered lambda; its kind 3 renders the crop.
                        AvatarFileLoader(

                                context,
                                avatarPath,
                                offsetXState,
                                offsetYState,
                                zoomState, null, 3

                        ).invokeSuspend(Unit) as File?
                    }
                } else null
                // If a requested crop fails, the save stops before any upload and the profile
                // stays untouched, while finally still clears the saving flag.
                if (needsCrop && croppedFile == null) {
                    errorState.value = "Не удалось применить кадрирование аватара."
                    return
                }
                val uriString = croppedFile?.let { "file://${it.absolutePath}" } ?: when {
                    avatarPath.startsWith("content://") -> avatarPath
                    avatarPath.startsWith("file://") -> avatarPath
                    else -> null
                }
                if (uriString != null) {
                    val upload = AvatarEditor.loadImageData(context, uriString)
                    if (upload == null) {
                        errorState.value = "Не удалось прочитать аватар."
                        return
                    }
                    // This is read before uploadProfileAvatar, so applyAvatarCrop receives the
                    // image URL that was current before this save.
                    val previousAvatarUrl = (avatarState.value as CodeHolder).imageUrl
                    avatarUrl = repository.uploadProfileAvatar(upload.bytes, upload.mimeType)
                    // The uploaded image already contains the crop
                    if (croppedFile != null) {
                        // For example, zoom 1.5 with offsets 0.2 and -0.1 becomes 1, 0 and 0,
                        // because the uploaded pixels already reflect that crop.
                        zoomValue = 1f
                        offsetYValue = 0f
                        offsetXValue = 0f
                    }
                    // The flag is cleared after any upload, even without a cropped file, so a
                    // later save does not crop again.
                    needsCropState.value = false
                    withContext(Dispatchers.IO) { applyAvatarCrop(previousAvatarUrl, context, avatarUrl, croppedFile, upload) }
                    CacheRegistry.clearCache()
                }
            }
            // This runs whether or not an avatar was processed, and bio is null when no bio holder
            // was passed in.
            repository.updateProfile(
                name = nameState.value as String,
                handle = usernameState.value as String,
                avatarPath = avatarUrl,
                offsetX = offsetXValue,
                offsetY = offsetYValue,
                bio = bioState?.value as String?
            )
            // Zoom or offsets differ only when they were reset after an upload. The reset values are then
            // written back to the editor state.
            if (zoomValue != AvatarEditor.getFloatValue(zoomState) ||
                offsetXValue != (offsetXState.value as Number).toFloat() ||
                offsetYValue != (offsetYState.value as Number).toFloat()) {
                zoomState.value = zoomValue
                AvatarEditor.setFloatState(offsetXState, offsetXValue)
                AvatarEditor.updateFloatState(offsetYState, offsetYValue)
            }
            Log.i("ProfileEditor", "profile_save_done")
            onSaved()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine ends normally instead of reporting a save
            // error.
            if (e is CancellationException) throw e
            Log.e("ProfileEditor", "profile_save_failed err=${e.message ?: ""}", e)
            saveErrorState.value = "Не удалось сохранить профиль. Проверь подключение."
        } finally {
            AvatarEditor.setBooleanState(savingState, false)
        }
    }
}
