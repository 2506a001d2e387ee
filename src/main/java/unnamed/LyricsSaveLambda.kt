/*
 * Writes an object to a file and syncs it to disk, delegates a lyrics lookup to the backend API,
 * and unlikes a track after resolving its ids against a record map.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import music.aoi.shared.api.BackendApi

class LyricsSaveLambda() {

    suspend fun invoke(storage: FileStorage, input: Any?) {
        try {
            val output = FileOutputStream(storage.file)
            try {
                val writer = StreamWriter(output)
                MusicAppHelper.writePreferences(input as Any, writer)
                // Make sure the data reaches the disk before the stream is closed
                output.fd.sync()
            } catch (e: Throwable) {
                // On failure the stream is closed with the original error passed in, and that
                // error is rethrown; on success it is closed with null instead.
                AppUtils.closeWithSuppressed(output, e)
                throw e
            }
            AppUtils.closeWithSuppressed(output, null)
            return
        } catch (e: Exception) {
            // Only FileNotFoundException is translated, using the target file's parent directory.
            // Any other Exception, including one rethrown above, propagates unchanged.
            throw if (e is FileNotFoundException) ErrorMapper.mapFileNotFound(storage.file.parent, e) else e
        }
    }

    suspend fun fn(api: BackendApi, title: String, artist: String, album: String?, duration: Int?): Any? {
        return api.yandexLyrics(title, artist, album, duration)
    }

    suspend fun yandexLyrics(track: TrackItem, records: Map<*, *>, store: LibraryStore, id: String): Unit {
        // The unchecked cast means records must hold String keys and TrackItem values.
        @Suppress("UNCHECKED_CAST")
        val matchedTrack = track.findMatchForRecord(records as Map<String, TrackItem>)

        // Prefer the matched track's values, falling back to the original track
        val trackId = matchedTrack?.id ?: track.id
        val albumId = matchedTrack?.albumId ?: track.albumId

        // With no match, both ids come from the original track.
        store.unlikeTrack(id, trackId, albumId)

        return
    }
}
