// Stands in for Compose UI's layout Constraints (androidx.compose.ui.unit.Constraints, not served
// for Android) under the name ConstraintsUtils: the bounds a node is measured in, packed in a Long
// (minWidth, maxWidth, minHeight, maxHeight, 16 bits each from the low end; Int.MAX_VALUE, no
// bound, as 0xFFFF), with the value class's statics the lowered code calls on the packed form.
package unnamed

class ConstraintsUtils(@JvmField val value: Long) {
    /** The constraints with one bound replaced (DispatchFunction2 kinds 24 to 27). */
    fun withMinWidth(size: Int) = ConstraintsUtils(copy(value, size, 0, 0, 0, 14))
    fun withMaxWidth(size: Int) = ConstraintsUtils(copy(value, 0, size, 0, 0, 13))
    fun withMinHeight(size: Int) = ConstraintsUtils(copy(value, 0, 0, size, 0, 11))
    fun withMaxHeight(size: Int) = ConstraintsUtils(copy(value, 0, 0, 0, size, 7))

    companion object {
        private const val INFINITE = 0xFFFF

        private fun field(value: Long, index: Int): Int {
            val v = ((value ushr (16 * index)) and 0xFFFFL).toInt()
            return if (v == INFINITE) Int.MAX_VALUE else v
        }

        private fun bits(size: Int): Long = if (size == Int.MAX_VALUE) INFINITE.toLong() else size.coerceIn(0, INFINITE - 1).toLong()

        /** The packed constraints of the four bounds. */
        @JvmStatic
        fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            bits(minWidth) or (bits(maxWidth) shl 16) or (bits(minHeight) shl 32) or (bits(maxHeight) shl 48)

        @JvmStatic fun minWidth(value: Long): Int = field(value, 0)
        @JvmStatic fun maxWidth(value: Long): Int = field(value, 1)
        @JvmStatic fun minHeight(value: Long): Int = field(value, 2)
        @JvmStatic fun maxHeight(value: Long): Int = field(value, 3)

        /** copy with its defaults as the lowered code passes them: a set bit i of mask keeps bound i (minWidth, maxWidth, minHeight, maxHeight) as it is. */
        @JvmStatic
        fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = pack(
            if (mask and 1 != 0) minWidth(value) else minWidth,
            if (mask and 2 != 0) maxWidth(value) else maxWidth,
            if (mask and 4 != 0) minHeight(value) else minHeight,
            if (mask and 8 != 0) maxHeight(value) else maxHeight,
        )
    }
}
