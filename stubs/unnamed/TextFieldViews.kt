// Stands in for Compose Foundation's text-field pieces (not served for Android) under the names
// the lowered code gives them: the prepared selection the delete commands measure from
// (SearchContext), TextRange, DeleteSurroundingTextCommand (Span), the grapheme break finder
// (BoundaryFinder, reached through ErrorMessages2), the scroller position and its orientation
// (ScrollState2, Mode), TextFieldValue and AnnotatedString (TextFieldValue, BoundedShape) and their
// Savers (Converters, as ValueRestorer). Offsets are found with java.text.BreakIterator.
package unnamed

import java.text.BreakIterator

/** A selection packed as Compose packs it: start in the high 32 bits, end in the low. */
class TextRange(@JvmField val packed: Long) {
    val start: Int get() = (packed shr 32).toInt()
    val end: Int get() = (packed and 0xFFFFFFFFL).toInt()

    override fun equals(other: Any?) = other is TextRange && packed == other.packed
    override fun hashCode() = packed.hashCode()
    override fun toString() = "TextRange($start, $end)"

    companion object {
        /** The packed start of the empty range at 0. */
        @JvmField val DEFAULT: Int = 0
        @JvmField val defaultRange: Int = DEFAULT

        @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

        /** The start and end of a packed range (TextSelectionSuggestion reads them as PackedTextRange's). */
        @JvmStatic fun start(packed: Long): Int = (packed shr 32).toInt()
        @JvmStatic fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

        /** Whether the packed range is empty (start equals end). */
        @JvmStatic fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == (packed and 0xFFFFFFFFL).toInt()

        /** TextRange equality on packed ranges (the text classification cache's check). */
        @JvmStatic fun sameRange(a: Long, b: Long): Boolean = a == b
    }
}

/** DeleteSurroundingTextCommand: how many characters to delete before and after the cursor. */
data class Span(val lengthBefore: Int, val lengthAfter: Int)

/** The characters (graphemes) of a text: where the one holding an offset starts, and where the next one starts. */
class BoundaryFinder {
    private val iterator = BreakIterator.getCharacterInstance()

    /** The start of the character that holds [index], or -1 when there is none. */
    fun previous(text: String, index: Int): Int {
        if (index < 0 || index >= text.length) return -1
        iterator.setText(text)
        return if (iterator.isBoundary(index)) index else iterator.preceding(index).let { if (it == BreakIterator.DONE) -1 else it }
    }

    /** The start of the character after the one holding [offset], or -1 at the end. */
    fun following(text: String, offset: Int): Int {
        if (offset >= text.length) return -1
        iterator.setText(text)
        return iterator.following(offset).let { if (it == BreakIterator.DONE) -1 else it }
    }
}

/** The text being edited: its string. */
class TextSource(@JvmField val text: String)

/**
 * A prepared selection in a text field: the text and the selection (packed; the cursor is its end).
 * Boundaries A are words, B are lines; each gives null where there is none.
 */
class SearchContext(@JvmField val source: TextSource, @JvmField val position: Long) {
    private val cursor: Int get() = (position and 0xFFFFFFFFL).toInt()

    private fun words() = BreakIterator.getWordInstance().also { it.setText(source.text) }

    fun prevBoundaryA(): Int? = if (cursor <= 0) null else words().preceding(cursor.coerceAtMost(source.text.length)).takeIf { it != BreakIterator.DONE }

    fun nextBoundaryA(): Int? = if (cursor >= source.text.length) null else words().following(cursor).takeIf { it != BreakIterator.DONE }

    fun prevBoundaryB(): Int? {
        if (cursor <= 0) return null
        val lineStart = source.text.lastIndexOf('\n', cursor - 1) + 1
        return if (lineStart < cursor) lineStart else source.text.lastIndexOf('\n', cursor - 2) + 1
    }

    fun nextBoundaryB(): Int? {
        val text = source.text
        if (cursor >= text.length) return null
        val lineEnd = text.indexOf('\n', cursor).let { if (it < 0) text.length else it }
        return if (lineEnd > cursor) lineEnd else text.indexOf('\n', cursor + 1).let { if (it < 0) text.length else it }
    }
}

/** Orientation: the way a field scrolls. */
enum class Mode { Vertical, Horizontal }

/** TextFieldScrollerPosition: the field's orientation and how far it is scrolled. */
class ScrollState2(@JvmField val orientation: Mode, initial: Float) {
    @JvmField var offset: Float = initial

    companion object {
        /** The Saver's holder (the class's companion). */
        @JvmField val DEFAULT: Any = this
    }
}

/** AnnotatedString: the text (no styles are kept). */
class BoundedShape(@JvmField val text: String) {
    override fun equals(other: Any?) = other is BoundedShape && text == other.text
    override fun hashCode() = text.hashCode()
    override fun toString() = text
}

/** TextFieldValue: the text, its selection (packed) and the range being composed, if any. */
class TextFieldValue(@JvmField val text: BoundedShape, @JvmField val selection: Long, @JvmField val composition: TextRange?) {
    /** TextFieldValue(text, selection) as the lowered code makes it: the composition left out (mask 4). */
    constructor(text: String, selection: Long, mask: Int) : this(BoundedShape(text), selection, null)

    /** The text under the name a value-change callback reads it by (ActionDispatcher4). */
    @JvmField val view: BoundedShape = text

    companion object {
        /** The Saver's holder (the class's companion). */
        @JvmField val DEFAULT: Any = this
    }
}

/** A Saver: save turns a value into what is kept, restore gives the value back. */
open class ValueRestorer(@JvmField val save: Function1<Any?, Any?>, @JvmField val restore: Function1<Any?, Any?>)

/** A Saver under the other name the text savers' readers give it. */
class RestorerHolder(save: Function1<Any?, Any?>, restore: Function1<Any?, Any?>) : ValueRestorer(save, restore)

object Converters {
    /** Compose animation's Dp.VectorConverter, its to-vector half (a Dp's value as a one-value ql). */
    @JvmField val dpConverter: Function1<Dp, ql> = { ql(it.value) }

    /** AnnotatedString is kept as its text. */
    @JvmField val ID_CONVERTER = ValueRestorer({ (it as BoundedShape).text }, { BoundedShape(it as String) })

    /** TextRange is kept as the list [start, end]. */
    @JvmField val TRACK_CONVERTER = ValueRestorer(
        { val range = it as TextRange; listOf(range.start, range.end) },
        { val saved = it as List<*>; TextRange(TextRange.pack(saved[0] as Int, saved[1] as Int)) },
    )

    // The text style Savers (TextSavers) under the names the style restorers read them by.
    @JvmField val dimensionRestorer = TextSavers.textAlign
    @JvmField val extentRestorer = TextSavers.textDirection
    @JvmField val packedFloatRestorer = TextSavers.textUnit
    @JvmField val weightRestorer = TextSavers.textIndent
    @JvmField val labelRestorer = TextSavers.lineHeightStyle
    @JvmField val spacingRestorer = TextSavers.hyphens
    @JvmField val alignmentRestorer = TextSavers.fontWeight
    @JvmField val boundsRestorer = TextSavers.fontStyle
    @JvmField val offsetsRestorer = TextSavers.fontSynthesis
    @JvmField val shadowRestorer = TextSavers.baselineShift
    @JvmField val borderRestorer = TextSavers.geometricTransform
    @JvmField val cornerRestorer = TextSavers.localeList
    @JvmField val markRestorer = TextSavers.textDecoration
    @JvmField val shapeSpecRestorer = TextSavers.shadow
}
