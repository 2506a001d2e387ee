package unnamed

/**
 * Stands in for Compose UI's DpSize(width, height) under the merged file's name: the two dp values
 * packed into one long, width in the high 32 bits and height in the low, as their float bits.
 */
object BandwidthMapperKt {
    @JvmStatic
    fun dpSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
