package unnamed

/** The axis a flow layout places its lines along. */
enum class LayoutOrientation { Horizontal, Vertical }

/** The measuring state of a flow layout: the axis its lines run along. */
class ArrayState(@JvmField val orientation: LayoutOrientation)

/**
 * The line sizes of one measured flow layout, each packed as width in the high 32 bits and height
 * in the low 32 bits.
 */
class LineSizes(private val packed: LongArray) {
    fun count(): Int = packed.size

    fun sizeAt(index: Int): Long = packed[index]
}

/** One measure pass of a flow layout; lineSizes is null before any line was measured. */
class LayoutSnapshot(@JvmField val lineSizes: LineSizes?)
