// Stands in for media3's cache writing (androidx.media3.datasource.cache, not served): the player's
// CacheDataSource.Factory (CacheSourceFactory, a DataSource.Factory as Headers2), its CacheDataSource
// (CacheSource) and CacheWriter (CacheWriter2), which reads a data spec's bytes from its uri into
// the AudioCache under the spec's key.
package unnamed

import java.io.ByteArrayOutputStream
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.URL

class CacheSourceFactory(@JvmField val cache: AudioCache) : Headers2 {
    fun createDataSource() = CacheSource(cache)
}

class CacheSource(@JvmField val cache: AudioCache) {
    /** Reads the spec's range (position, length; -1 to the end) and keeps it under its key (the uri when none). */
    fun cacheSpec(spec: DataSpec, cancelled: () -> Boolean) {
        val connection = URL(spec.a.toString()).openConnection() as HttpURLConnection
        try {
            val end = if (spec.g == -1L) "" else (spec.f + spec.g - 1).toString()
            connection.setRequestProperty("Range", "bytes=${spec.f}-$end")
            val out = ByteArrayOutputStream()
            connection.inputStream.use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    if (cancelled()) throw InterruptedIOException()
                    val max = if (spec.g == -1L) buffer.size.toLong() else minOf(buffer.size.toLong(), spec.g - out.size())
                    if (max <= 0) break
                    val n = input.read(buffer, 0, max.toInt())
                    if (n < 0) break
                    out.write(buffer, 0, n)
                }
            }
            cache.put(spec.h ?: spec.a.toString(), out.toByteArray())
        } finally {
            connection.disconnect()
        }
    }
}

class CacheWriter2(
    private val source: CacheSource,
    private val spec: DataSpec,
    @Suppress("UNUSED_PARAMETER") temporaryBuffer: ByteArray?,
    @Suppress("UNUSED_PARAMETER") progressListener: Any?,
) {
    @Volatile private var cancelled = false

    /** CacheWriter.cache(): reads the whole spec into the cache; throws InterruptedIOException once cancelled. */
    fun execute() = source.cacheSpec(spec) { cancelled }

    fun cancel() {
        cancelled = true
    }
}
