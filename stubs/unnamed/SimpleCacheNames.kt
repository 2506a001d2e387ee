// Stands in for media3's SimpleCache internals (androidx.media3.datasource.cache, not served) under
// the short names CacheWriter (the cache's data sink) reads: a span file (ou6), a key's content
// (qw0), its content index and file index, the evictor (ji3), the reusable buffered stream (k66),
// the cache's exception (zv0) and the content length read from a content's metadata (ug1).
package unnamed

import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

/** SimpleCacheSpan: w key, x position, y length, B last touch time, kept in [file]. */
class ou6(
    @JvmField val w: String,
    @JvmField val x: Long,
    @JvmField val y: Long,
    @JvmField val B: Long,
    @JvmField val file: File,
) {
    companion object {
        /**
         * The span a committed file holds: its name gives the content id, position and time
         * (c's form); length -1 is the file's length, time C.TIME_UNSET the one in the name.
         * Null for a file of another form, an id the index doesn't know or an empty file.
         */
        @JvmStatic
        fun b(file: File, length: Long, lastTouchTimestamp: Long, index: CachedContentIndex): ou6? {
            val parts = file.name.removeSuffix(SUFFIX).split('.')
            if (!file.name.endsWith(SUFFIX) || parts.size != 3) return null
            val id = parts[0].toIntOrNull() ?: return null
            val position = parts[1].toLongOrNull() ?: return null
            val time = parts[2].toLongOrNull() ?: return null
            val key = index.keyForId(id) ?: return null
            val size = if (length == -1L) file.length() else length
            if (size == 0L) return null
            return ou6(key, position, size, if (lastTouchTimestamp == -9223372036854775807L) time else lastTouchTimestamp, file)
        }

        /** The file a span of content [id] from [position] is written to, named by id, position and time. */
        @JvmStatic
        fun c(directory: File, id: Int, position: Long, timestamp: Long): File =
            File(directory, "$id.$position.$timestamp$SUFFIX")

        private const val SUFFIX = ".v3.exo"
    }
}

/** CachedContent: a its id, e its metadata, the spans committed under its key. */
class qw0(@JvmField val a: Int, @JvmField val key: String) {
    @JvmField val e: MutableMap<String, ByteArray> = HashMap()
    @JvmField val spans: MutableSet<ou6> = LinkedHashSet()

    /** isFullyLocked: the stand-in's writers take no range locks, so every range is its writer's. */
    fun c(position: Long, length: Long): Boolean = true
}

/** CachedContentIndex: the contents by key, each with its id. It lives in memory only. */
class CachedContentIndex {
    private val byKey = LinkedHashMap<String, qw0>()

    /** getOrAdd. */
    @Synchronized
    fun f(key: String): qw0 = byKey.getOrPut(key) { qw0(byKey.size, key) }

    @Synchronized
    fun keyForId(id: Int): String? = byKey.values.firstOrNull { it.a == id }?.key

    @Synchronized
    fun all(): List<qw0> = byKey.values.toList()

    /** store: the index is kept in memory, so there is nothing to write. */
    @Throws(IOException::class)
    fun t() {
    }
}

/** CacheFileMetadataIndex: each span file's length and last touch time, by file name. */
class CacheFileIndex {
    private val entries = HashMap<String, LongArray>()

    @Synchronized
    @Throws(IOException::class)
    fun O(name: String, length: Long, lastTouchTimestamp: Long) {
        entries[name] = longArrayOf(length, lastTouchTimestamp)
    }
}

/** NoOpCacheEvictor: the stand-in's cache is not bounded, so nothing is evicted before a write. */
class ji3 {
    fun a(cache: AudioCache, requiredSpace: Long) {
    }
}

/** ReusableBufferedOutputStream: a buffered stream that a can point at another stream. */
class k66(out: OutputStream, size: Int) : BufferedOutputStream(out, size) {
    fun a(out: OutputStream) {
        this.out = out
        this.count = 0
    }
}

/** Cache.CacheException. */
class zv0 : IOException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}

/** ContentMetadata.getContentLength: the length stored under "exo_len", -1 when unknown. */
object ug1 {
    @JvmStatic
    fun a(metadata: Map<String, ByteArray>): Long =
        metadata["exo_len"]?.let { ByteBuffer.wrap(it).long } ?: -1L
}
