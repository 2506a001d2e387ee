package unnamed

import android.media.MediaDataSource
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Lets MediaExtractor read a stream URL (Retries.readAudioDuration): the bytes are fetched once
 * over HTTP on first read and served from memory after that. [cacheKey] names the stream in the
 * player's cache; the cache and the player's source factory are kept for the same reads.
 */
class DataSourceAdapter(
    private val cache: AudioCache,
    private val sourceFactory: Headers2,
    private val url: String,
    private val cacheKey: String?,
) : MediaDataSource() {
    private var bytes: ByteArray? = null

    private fun load(): ByteArray {
        bytes?.let { return it }
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            val out = ByteArrayOutputStream()
            connection.inputStream.use { it.copyTo(out) }
            return out.toByteArray().also { bytes = it }
        } finally {
            connection.disconnect()
        }
    }

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        val data = load()
        if (position >= data.size) return -1
        val count = minOf(size.toLong(), data.size - position).toInt()
        System.arraycopy(data, position.toInt(), buffer, offset, count)
        return count
    }

    override fun getSize(): Long = load().size.toLong()

    override fun close() {
        bytes = null
    }
}
