// Stands in for Compose UI's TextRange (not served for Android) as the code packs it into a long:
// start in the high 32 bits, end in the low 32 bits. TextRangeOps reads it, RangePacking makes it.
package unnamed

object TextRangeOps {
    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic fun end(range: Long): Int = range.toInt()

    /** The number of characters between the ends, whichever comes first. */
    @JvmStatic fun length(range: Long): Int = kotlin.math.abs(end(range) - start(range))
}

object RangePacking {
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
