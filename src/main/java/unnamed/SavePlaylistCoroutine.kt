/*
 * Saves a playlist from editor state, either by editing the existing one or by creating a new one,
 * and reports the resulting id through onSaved. invoke checks the name, blocks overlapping runs
 * through isSavingState, then calls the edit or create path and turns failures into name or
 * general error messages. Both paths read the cover text state, prepare a local or cropped cover
 * on the IO dispatcher, and write the playlist under a 20 s timeout. They then upload the prepared
 * cover under a 45 s timeout. After a cropped edit, the edit path resets the shared zoom and
 * offset states.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class SavePlaylistCoroutine(
    private val isCreate: Boolean,
    private val isEdit: Boolean,
    private val playlist: PlaylistEntry,
    private val repository: LibraryStore,
    private val onSaved: (String?) -> Unit,
    private val nameState: MutableState<String>,
    private val nameErrorState: MutableState<String?>,
    private val isSavingState: MutableState<Boolean>,
    private val coverUrlState: MutableState<String?>,
    private val zoomState: MutableState<Float>,
    private val offsetXState: MutableState<Float>,
    private val offsetYState: MutableState<Float>,
    private val context: Context,
    private val errorState: MutableState<String?>,
    private val isPublic: Boolean,
    private val coverCropState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val raw = MusicUiUtils.readName(nameState).trim()
        val skySaveName = o47.S0(32, raw)
        // A blank name is rejected only when not creating, so in create mode a blank title still
        // reaches createPlaylist.
        if (!isCreate && skySaveName.isBlank()) {
            nameErrorState.value = "Введите название плейлиста."
            return
        }
        // If a save is already running, a second invocation returns here without touching any
        // state.
        if (isSavingState.value) {
            return
        }
        MusicUiUtils.setOptionFlag(isSavingState, true)
        val saved = try {
            if (isEdit) saveChanges(skySaveName) else createPlaylist(skySaveName)
        } catch (error: IllegalArgumentException) {
            nameErrorState.value = error.message ?: "Введите название плейлиста."
            null
        } catch (error: TimeoutCancellationException) {
            errorState.value = "Сохранение заняло слишком много времени. Проверь подключение и попробуй ещё раз."
            null
        } catch (error: Throwable) {
            errorState.value = "Не удалось сохранить плейлист. Проверь подключение и попробуй ещё раз."
            null
        } finally {
            // The flag is cleared in finally, so it is reset on success, on every caught failure,
            // and on anything rethrown.
            MusicUiUtils.setOptionFlag(isSavingState, false)
        }
        // onSaved is skipped when a path returned null, meaning it already set an error state.
        if (saved != null) {
            onSaved(saved)
        }
    }

    private suspend fun saveChanges(title: String): String? {
        Log.i("PlaylistEditor", "edit_save_start")
        // A content or file URI takes priority; an http(s) URL is used only when no local URI is
        // present.
        val editLocalCoverFallback = MusicUiUtils.readText(coverUrlState)
            ?.takeIf { MusicUiUtils.isContentOrFileUri(it) }
        val rawCoverAtSave = MusicUiUtils.readText(coverUrlState)?.takeIf {
            it.startsWith("http://", ignoreCase = true) || it.startsWith("https://", ignoreCase = true)
        }
        val coverForEditorSync = editLocalCoverFallback ?: rawCoverAtSave
        // A crop counts as applied only for a non-animated cover whose zoom differs from 1 or
        // whose normalized X or Y offset is non-zero. For example, zoom 1.0 with both offsets
        // normalizing to 0 yields false.
        val sizedPlaylistCrop = coverForEditorSync
            ?.takeIf { !AnimatedCoverMedia.isAnimatedUrl(it) }
            ?.let {
                MusicUiUtils.readThirdFloat(zoomState) != 1f ||
                    FavoriteFilter.normalizeOffset(MusicUiUtils.readFloat(offsetXState)) != 0f ||
                    FavoriteFilter.normalizeOffset(MusicUiUtils.readSecondFloat(offsetYState)) != 0f
            } == true
        // A local cover is always prepared, but a remote cover is prepared only when a crop has to
        // be applied to it.
        val playlistCoverProcessLoadSrc: String? = when {
            editLocalCoverFallback != null -> editLocalCoverFallback
            sizedPlaylistCrop && rawCoverAtSave != null -> rawCoverAtSave
            else -> null
        }
        val localCover = playlistCoverProcessLoadSrc?.let {
            val cropVariant: Byte = if (editLocalCoverFallback != null) {
                0
            } else {
                1
            }
            loadCover(it, cropVariant)
        }
        // A failed preparation stops the save before any repository write, with a message that
        // depends on whether a crop was pending.
        if (playlistCoverProcessLoadSrc != null && localCover == null) {
            errorState.value = if (sizedPlaylistCrop) {
                "Не удалось применить кадрирование обложки."
            } else {
                "Не удалось прочитать обложку."
            }
            return null
        }
        val playlistId = playlist.id
        val playlistCover = playlist.coverUrl
        // When the crop is applied to the prepared image, the offsets are stored as 0; otherwise
        // the current offsets are kept.
        val storedOffsetX = if (sizedPlaylistCrop) 0f else MusicUiUtils.readFloat(offsetXState)
        val storedOffsetY = if (sizedPlaylistCrop) 0f else MusicUiUtils.readSecondFloat(offsetYState)
        val storedCover = localCover?.uri ?: editLocalCoverFallback
        // Without a new cover, the stored cover is only rewritten when the crop was applied
        if (storedCover == null && (MusicUiUtils.readText(coverUrlState) != null || playlistCover == null)) {
            if (sizedPlaylistCrop) {
                repository.updateCover(playlistId, localCover?.uri ?: playlistCover, storedOffsetX, storedOffsetY)
            }
        } else {
            // This covers a new cover, or no cover text while the playlist already has one; in
            // that second case the existing cover is rewritten with the current offsets.
            repository.updateCover(playlistId, storedCover ?: playlistCover, storedOffsetX, storedOffsetY)
        }
        // Local URIs are not sent as the cover URL; the playlist's existing URL is sent instead,
        // while remote text is passed as-is.
        val coverUrl = MusicUiUtils.readText(coverUrlState)
            ?.takeUnless { MusicUiUtils.isContentOrFileUri(it) }
            ?: playlist.coverUrl
        // A timeout here throws TimeoutCancellationException, which invoke turns into the timeout
        // message.
        val saved = withTimeout(
            20_000L,
            PlaylistUpdateCoroutine(
                repository,
                playlistId,
                isCreate,
                playlist,
                title,
                coverUrl,
                storedOffsetX,
                storedOffsetY,
                isPublic,
                storedCover,
                coverCropState
            )
        )
        Log.i("PlaylistEditor", "edit_save_ok id=" + saved)
        val processed = localCover
        if (processed != null) {
            // The upload runs only after the update succeeds, because it needs the returned id.
            withTimeout(45_000L, UploadCoroutine(repository, saved, processed, 0))
        }
        // Resetting zoom and offsets means that a later save of the same state finds no pending
        // crop.
        if (sizedPlaylistCrop) {
            MusicUiUtils.writeFloat(offsetXState, 0f)
            MusicUiUtils.writeSecondFloat(offsetYState, 0f)
            zoomState.value = 1f
            val processedUri = processed?.uri
            if (processedUri != null) {
                MusicUiUtils.writeText(coverUrlState, processedUri)
            }
        }
        return saved
    }

    private suspend fun createPlaylist(title: String): String? {
        // A remote cover is passed to creation unchanged; only a local URI is prepared, always
        // with variant 2.
        val remoteCover = MusicUiUtils.readText(coverUrlState)
            ?.takeUnless { MusicUiUtils.isContentOrFileUri(it) }
        val localSource = MusicUiUtils.readText(coverUrlState)
            ?.takeIf { MusicUiUtils.isContentOrFileUri(it) }
        val cropApplied = localSource
            ?.takeIf { !AnimatedCoverMedia.isAnimatedUrl(it) }
            ?.let {
                MusicUiUtils.readThirdFloat(zoomState) != 1f ||
                    FavoriteFilter.normalizeOffset(MusicUiUtils.readFloat(offsetXState)) != 0f ||
                    FavoriteFilter.normalizeOffset(MusicUiUtils.readSecondFloat(offsetYState)) != 0f
            } == true
        val localCover = localSource?.let { loadCover(it, 2) }
        if (localSource != null && localCover == null) {
            errorState.value = if (cropApplied) {
                "Не удалось применить кадрирование обложки."
            } else {
                "Не удалось прочитать обложку."
            }
            return null
        }
        val storedCover = localCover?.uri ?: localSource
        // The offset states themselves are passed here, not the values read from them.
        val created = withTimeout(
            20_000L,
            PlaylistCreateCoroutine(
                repository,
                title,
                remoteCover,
                cropApplied,
                isPublic,
                storedCover,
                offsetXState,
                offsetYState,
                coverCropState
            )
        )
        val createdId = created.id
        if (localCover != null) {
            // The upload uses the id of the newly created playlist, so it must follow creation.
            withTimeout(45_000L, UploadCoroutine(repository, createdId, localCover, 1))
        }
        return createdId
    }

    /**
     * Preparation reads the current zoom and offset states on the IO dispatcher; callers treat a
     * null result as a failure to read or crop the cover.
     */
    private suspend fun loadCover(source: String, variant: Byte): CoverInfo? =
        withContext(
            Dispatchers.IO,
            CoverPrepareCoroutine(context, source, offsetXState, offsetYState, zoomState, variant)
        )
}
