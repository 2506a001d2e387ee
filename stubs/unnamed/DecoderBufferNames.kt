// Stands in for media3's DecoderOutputBuffer and its Owner (not served) under the names BitmapRecycler
// (the image decoder's output buffer) extends and hands itself back to: PoolEntry is a decoder's
// output buffer (its C.BUFFER_FLAG_* flags, time, whether it is to be skipped; clear empties it,
// release gives it back to its owner), BitmapPool the decoder that owns and reuses its buffers.
package unnamed

abstract class PoolEntry {
    @JvmField var flags: Int = 0
    @JvmField var timestamp: Long = 0L
    @JvmField var skipped: Boolean = false

    open fun clear() {
        flags = 0
    }

    abstract fun release()
}

interface BitmapPool {
    fun recycle(entry: PoolEntry)
}
