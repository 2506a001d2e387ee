package unnamed

import android.graphics.Bitmap
import android.util.LruCache

/**
 * A size-bounded LRU cache; [variant] picks what an entry weighs: 0 weighs a bitmap by its bytes in
 * KiB (ArtworkBitmap's memory cache, bounded in KiB), any other variant counts each entry as one.
 */
open class BoundedCache(maxSize: Int, @JvmField val variant: Byte) : LruCache<Any, Any>(maxSize) {
    override fun sizeOf(key: Any, value: Any): Int =
        if (variant.toInt() == 0) (value as Bitmap).byteCount / 1024 else 1
}
