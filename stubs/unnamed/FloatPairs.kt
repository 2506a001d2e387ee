// Stands in for Compose UI's LinearGradient brush (androidx.compose.ui.graphics, not served for
// Android) under the name the merged code uses, and PackedColor for the boxed colour its stops hold
// (HashSeed, the box of a packed colour).
package unnamed

typealias PackedColor = HashSeed

/** A linear gradient: its colours, their stops (evenly spread when null), and start and end offsets packed in longs. */
class FloatPairs(
    @JvmField val colors: List<PackedColor>,
    @JvmField val stops: List<Float>?,
    @JvmField val start: Long,
    @JvmField val end: Long
) {
    override fun equals(other: Any?): Boolean =
        other is FloatPairs && other.colors == colors && other.stops == stops && other.start == start && other.end == end

    override fun hashCode(): Int = ((colors.hashCode() * 31 + (stops?.hashCode() ?: 0)) * 31 + start.hashCode()) * 31 + end.hashCode()
}
