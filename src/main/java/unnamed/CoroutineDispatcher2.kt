package unnamed

/** ArtworkBitmap's name for [BoundedCache]. */
class CoroutineDispatcher2(maxSize: Int, variant: Byte) : BoundedCache(maxSize, variant)
