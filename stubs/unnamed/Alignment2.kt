// Stands in for Compose UI's FontWeight (not served for Android) under the short name Alignment2,
// the name most of the code gives it (FontWeights is a view of it): a weight from 1 to 1000, and the
// named weights the code reads. Names that tell a weight have it; names that tell none are
// semi-bold, the app's heading weight (as FontWeights has them).
package unnamed

open class Alignment2(@JvmField val weight: Int) {
    override fun equals(other: Any?) = other is Alignment2 && weight == other.weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        @JvmField val NORMAL = Alignment2(400)
        @JvmField val normal = NORMAL
        @JvmField val REGULAR = NORMAL
        @JvmField val regular = NORMAL
        @JvmField val DEFAULT = NORMAL
        @JvmField val MEDIUM = Alignment2(500)
        @JvmField val Medium = MEDIUM
        @JvmField val medium = MEDIUM
        @JvmField val fontWeightMedium = MEDIUM
        @JvmField val labelWeight = MEDIUM
        @JvmField val LABEL = MEDIUM
        @JvmField val BUTTON = MEDIUM
        @JvmField val SEMI_BOLD = Alignment2(600)
        @JvmField val SemiBold = SEMI_BOLD
        @JvmField val EMPHASIS = SEMI_BOLD
        @JvmField val emphasis = SEMI_BOLD
        @JvmField val EMPHASIZED = SEMI_BOLD
        @JvmField val emphasized = SEMI_BOLD
        @JvmField val emphasisWeight = SEMI_BOLD
        @JvmField val HEADER_WEIGHT = SEMI_BOLD
        @JvmField val TITLE = SEMI_BOLD
        @JvmField val title = SEMI_BOLD
        @JvmField val textWeight = SEMI_BOLD
        @JvmField val ITEM = SEMI_BOLD
        @JvmField val D = SEMI_BOLD
        @JvmField val CENTER = SEMI_BOLD
        @JvmField val Center = SEMI_BOLD
        @JvmField val center = SEMI_BOLD
        @JvmField val CENTER_ALIGN = SEMI_BOLD
        @JvmField val alignCenter = SEMI_BOLD
        @JvmField val centerVertically = SEMI_BOLD
        @JvmField val START = SEMI_BOLD
        @JvmField val Start = SEMI_BOLD
        @JvmField val start = SEMI_BOLD
        @JvmField val alignStart = SEMI_BOLD
        @JvmField val END = SEMI_BOLD
        @JvmField val BOLD = Alignment2(700)
        @JvmField val Bold = BOLD
        @JvmField val bold = BOLD
        @JvmField val fontWeightBold = BOLD
        @JvmField val STRONG = BOLD
    }
}
