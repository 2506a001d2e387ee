package unnamed

/**
 * The avatar crop's offsets: each is kept normalized to -1..1, the share of half the image's
 * overflow past the crop circle that it is moved by (AvatarFileLoader multiplies it by half the
 * overflow), so a drag never moves the image off the circle.
 */
object FavoriteFilter {
    @JvmStatic
    fun clamp(offset: Float): Float = offset.coerceIn(-1f, 1f)

    /** An offset as the crop applies it (AvatarFileLoader, the editors' saves): kept in -1..1. */
    @JvmStatic
    fun normalizeOffset(offset: Float): Float = clamp(offset)
}
