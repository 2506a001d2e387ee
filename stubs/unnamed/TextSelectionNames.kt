// Stands in for Compose Foundation's text field selection pieces (not served for Android) that
// ActionTask kind 16, the magnifier's centre while a selection handle is dragged, reads: the
// selection handles (mq2, the lowered code's name, whose `when` switch map is yc7), the field's
// state with its text and layout (TextFieldStateHolder, TextDelegateRef, TextLayoutHolder), its
// offset mapping (TextOffsetMapping) and the laid-out lines (TextLayoutLines, LineMetrics). The
// stand-in tree lays out no text, so a field has no layout until one is set.
package unnamed

enum class mq2 { Cursor, SelectionStart, SelectionEnd }

/** OffsetMapping: an offset in the field's text to one in the text shown (identity without a visual transformation). */
fun interface TextOffsetMapping {
    fun map(offset: Int): Int

    companion object {
        @JvmField val IDENTITY = TextOffsetMapping { it }
    }
}

/** The field's text delegate: the text it lays out. */
class TextDelegateRef(@JvmField var content: Any?)

/** The laid-out lines: where each ends (exclusive offset), its top and bottom, and its left and right. */
class LineMetrics(
    @JvmField val lineEnds: IntArray,
    @JvmField val tops: FloatArray,
    @JvmField val bottoms: FloatArray,
    @JvmField val lefts: FloatArray,
    @JvmField val rights: FloatArray,
) {
    /** The line holding the offset; an offset past the text is on the last line. */
    fun lineForOffset(offset: Int): Int {
        for (i in lineEnds.indices) if (offset < lineEnds[i]) return i
        return lineEnds.size - 1
    }

    fun lineTop(line: Int): Float = tops[line]

    fun lineBottom(line: Int): Float = bottoms[line]
}

/** A text layout result as its lines give it. */
class TextLayoutLines(@JvmField val lines: LineMetrics) {
    fun lineLeft(line: Int): Float = lines.lefts[line]

    fun lineRight(line: Int): Float = lines.rights[line]
}

/** TextLayoutResultProxy: the layout, and a position in the field (packed x, y float bits) in the layout's space, which the stand-in does not offset. */
class TextLayoutHolder(@JvmField val layout: TextLayoutLines) {
    fun localPosition(position: Long): Long = position
}

/** LegacyTextFieldState: the text delegate and the last layout (null until laid out). */
class TextFieldStateHolder(@JvmField val delegate: TextDelegateRef) {
    @JvmField var layout: TextLayoutHolder? = null

    fun layoutResult(): TextLayoutHolder? = layout
}
