/*
 * Three suspend routines support offline media. One restores a custom background: it keeps a
 * stored local file if it still exists, otherwise downloads the remote copy, checks that it
 * decodes as an image, saves it under custom_background and records its file URI. Another holds a
 * loader permit while matching a playlist against at most 25 candidates. The last decrypts a
 * downloaded track into a playback file, reusing an earlier copy whose size marker matches, and
 * discards the track when decryption throws an exception.
 */
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.datastore.preferences.core.edit
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class OfflineMediaCoroutine {
    /**
     * Returns true when a usable local background exists or was restored, and false when no remote
     * path is stored or the download, validation or write fails.
     */
    suspend fun rehydrateBackground(session: AuthSessionManager, scope: CoroutineScope): Boolean {
        val ctx = session.context
        val store = ctx.appDataStore
        val prefs = store.data.first()
        val localPath = prefs[PreferenceKeys.customBackgroundUri]
        val localOk = !localPath.isNullOrBlank() && File(localPath.removePrefix("file://")).isFile
        if (localOk) return true
        val remotePath = prefs[PreferenceKeys.customBackgroundRemoteUrl]?.takeIf { it.isNotBlank() } ?: return false
        // Values starting with http in any case are used as they are; anything else is joined to
        // the base URL from the aoi.api.url property with one slash between them.
        val url = if (remotePath.startsWith("http", ignoreCase = true)) {
            remotePath
        } else {
            "${System.getProperty("aoi.api.url", "https://api.service.example").trimEnd('/')}/${remotePath.trimStart('/')}"
        }
        val bytes = runCatching {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = 6000
                conn.readTimeout = 10000
                conn.instanceFollowRedirects = true
                conn.connect()
                // An error status yields null, which, like a thrown exception, ends the method
                // with false; finally still disconnects.
                if (conn.responseCode >= 400) return@runCatching null
                conn.inputStream.use { it.readBytes() }
            } finally {
                conn.disconnect()
            }
        }.getOrNull() ?: return false
        if (bytes.isEmpty()) return false
        // inJustDecodeBounds reads only the header, so a non-image body leaves the width and
        // height non-positive without allocating a bitmap.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        val validImage = bounds.outWidth > 0 && bounds.outHeight > 0
        if (!validImage) {
            AppLogger.logErrorMessage("AppDataStore", "rehydrate_background_invalid_image url=${url.take(80)}")
            return false
        }
        val dir = File(ctx.filesDir, "custom_background")
        dir.mkdirs()
        // Example: "bg/Photo.PNG?v=2" drops the query and becomes "png"; no dot or an unlisted
        // suffix falls back to "jpg".
        val extension = remotePath.substringBefore('?').substringAfterLast('.', "jpg")
            .lowercase()
            .takeIf { it in listOf("jpg", "jpeg", "png", "webp", "gif") }
            ?: "jpg"
        val target = File(dir, "${UUID.randomUUID()}.$extension")
        runCatching {
            target.writeBytes(bytes)
        }.getOrElse { err ->
            AppLogger.logError("AppDataStore", "rehydrate_background_write_failed err=${err.message ?: "unknown"}", err)
            return false
        }
        // Keep only the freshly written background
        dir.listFiles()?.forEach { file ->
            if (file.absolutePath != target.absolutePath) runCatching { file.delete() }
        }
        // The URI is saved only after the write succeeded, so it names the file just written.
        ctx.appDataStore.edit { edited ->
            edited[PreferenceKeys.customBackgroundUri] = Uri.fromFile(target).toString()
        }
        AppLogger.logInfo("AppDataStore", "rehydrate_background_ok bytes=${bytes.size}")
        return true
    }

    suspend fun loadTracks(
        loader: TrackLoader,
        store: LibraryStore,
        playlist: PlaylistEntry,
        hostPlaylists: List<HostPlaylist>,
        artistMap: Map<String, ArtistEntry>,
        albumMap: Map<String, AlbumEntry>
    ): Triple<String, TrackItem?, String?>? {
        // Hold a permit for the whole lookup
        loader.acquire()
        try {
            return store.findBestMatch(
                playlist,
                LibraryStore.buildCandidates(
                    hostPlaylists,
                    artistMap,
                    albumMap,
                    playlist.id
                ).take(25)
            )?.let { body ->
                Triple(playlist.id, body.first, body.second)
            }
        } finally {
            // Released in finally so the permit returns even when matching throws or the coroutine
            // is cancelled.
            loader.release()
        }
    }

    suspend fun prepareOfflinePlayback(store: OfflineStore, trackId: String, scope: CoroutineScope): String? {
        val ctx = store.context
        if (!store.settings.isOfflineEnabled()) return null
        val track = store.trackDao.findById(trackId)
        if (track == null || track.status != DownloadStatusConverter.toStored(DownloadStatus.Ready)) return null
        val encryptedPath = track.filePath?.takeIf { it.isNotBlank() } ?: return null
        val encryptedFile = File(ctx.filesDir, encryptedPath)
        if (!encryptedFile.exists()) return null
        // A negative size becomes 0, so -1 and 0 both lead to discarding the track.
        val expectedBytes = track.byteSize.takeIf { it >= 0L } ?: 0L
        if (expectedBytes <= 0L) {
            store.discardTrack(trackId, encryptedFile, store.playbackFile(trackId), store.sizeFile(trackId), "invalid_byte_size")
            return null
        }
        val tempFile = store.playbackFile(trackId)
        val markerFile = store.sizeFile(trackId)
        val tempDir = tempFile.parentFile ?: return null
        tempDir.mkdirs()
        // Reuse the decrypted copy when the recorded size still matches
        val expectedMatches = markerFile.takeIf { it.exists() }?.let { marker ->
            marker.readText().trim().toLongOrNull()
        } == expectedBytes
        // Example: marker text "1048576" and a 1048576-byte playback file reuse the copy; any
        // mismatch forces a fresh decrypt.
        if (tempFile.exists() && expectedMatches && tempFile.length() == expectedBytes) {
            return Uri.fromFile(tempFile).toString()
        }
        if (tempFile.exists()) {
            runCatching { tempFile.delete() }
            runCatching { markerFile.delete() }
        }
        // Output goes to a .part file, clearing any leftover from an interrupted run, so the
        // playback file appears only once complete.
        val tempPart = File(tempDir, "${tempFile.name}.part")
        runCatching { tempPart.delete() }
        try {
            val (decryptor, source, key) = OfflineCipher.open(ctx, encryptedFile)
            val rawStream = FileInputStream(source)
            // If decrypt throws, the raw stream is closed here because plainStream.use never takes
            // ownership of it.
            val plainStream = try {
                decryptor.decrypt(rawStream, key)
            } catch (e: Throwable) {
                runCatching { rawStream.close() }
                throw e
            }
            plainStream.use { input ->
                tempPart.outputStream().use { output ->
                    input.copyTo(output)
                    output.flush()
                }
            }
            // Compares the written length with the expected size; a thrown size_mismatch or
            // suspicious_small_file message maps to partial_offline_file below.
            apiRetrofit("preparePlaybackUri", tempPart.length(), expectedBytes)
            if (!tempPart.renameTo(tempFile)) throw IllegalStateException("preparePlaybackUri rename_failed")
            markerFile.writeText(expectedBytes.toString())
            return Uri.fromFile(tempFile).toString()
        } catch (error: Exception) {
            Log.w("AppOfflineStore", "decrypt_failed trackId=$trackId reason=${error::class.simpleName}: ${error.message}")
            runCatching { tempPart.delete() }
            val reason = when {
                error.message?.contains("size_mismatch") == true -> "partial_offline_file"
                error.message?.contains("suspicious_small_file") == true -> "partial_offline_file"
                else -> "decrypt_failed: ${error::class.simpleName}"
            }
            // The encrypted file, playback copy and marker go to discardTrack with the reason, and
            // the method then returns null.
            store.discardTrack(
                trackId,
                encryptedFile,
                tempFile,
                markerFile,
                reason
            )
        }
        return null
    }

}
