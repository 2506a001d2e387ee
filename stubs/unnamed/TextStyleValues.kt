// Stands in for Compose UI text's style values and their Savers (androidx.compose.ui.text, not served
// for Android) under the names ValueConverter (the Savers' restore steps) and ClipboardPasteTask (a
// pasted SpanStyle) give them: ParagraphStyle (ParagraphFormat) with TextAlign (Dimension),
// TextDirection (Extent), TextIndent (Weight), LineHeightStyle, LineBreak (Padding), Hyphens and
// TextMotion (Flags, its Linearity); SpanStyle (SpanStyleData) with FontStyle (SlantKind),
// FontSynthesis (SynthesisKind), BaselineShift (Alignment5), TextGeometricTransform
// (GeometricTransform), LocaleList (Corner), TextDecoration (LineStyle) and Shadow (TextShadow);
// TextUnitType (FloatUnit); a string annotation (NonNullString). The Savers are TextSavers'.
package unnamed

class NonNullString(@JvmField val value: String)

class Dimension(@JvmField val value: Int)

class Extent(@JvmField val value: Int)

/** TextUnitType: the unit bits of a packed TextUnit (0 unspecified, 1L shl 32 sp, 2L shl 32 em). */
class FloatUnit(@JvmField val type: Long)

/** TextIndent: first-line and rest-line indents, packed TextUnits. */
class Weight(@JvmField val firstLine: Long, @JvmField val restLine: Long) {
    companion object {
        @JvmField val DEFAULT = Weight(0L, 0L)
    }
}

/** LineHeightStyle: alignment (0 top to 1 bottom), trim and mode. */
class LineHeightStyle(@JvmField val alignment: Float, @JvmField val trim: Int, @JvmField val mode: Int) {
    companion object {
        /** Proportional alignment, trim both, fixed mode. */
        @JvmField val DEFAULT = LineHeightStyle(-1f, 17, 0)
    }
}

class Padding(@JvmField val value: Int)

class Hyphens(@JvmField val value: Int)

class Linearity(@JvmField val value: Int)

/** TextMotion: its linearity and whether glyphs are placed at subpixel positions. */
class Flags(@JvmField val linearity: Int, @JvmField val subpixelTextPositioning: Boolean)

class ParagraphFormat(
    @JvmField val textAlign: Int,
    @JvmField val textDirection: Int,
    @JvmField val lineHeight: Long,
    @JvmField val textIndent: Weight?,
    @JvmField val platformStyle: TextParagraphStyle?,
    @JvmField val lineHeightStyle: LineHeightStyle?,
    @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int,
    @JvmField val textMotion: Flags?,
)

class SlantKind(@JvmField val value: Int)

class SynthesisKind(@JvmField val value: Int)

class Alignment5(@JvmField val multiplier: Float)

class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)

/** LocaleList: the locales' language tags. */
class Corner(@JvmField val tags: List<String>) {
    companion object {
        @JvmField val DEFAULT = Corner(emptyList())
    }
}

class LineStyle(@JvmField val mask: Int) {
    companion object {
        @JvmField val none = LineStyle(0)
        @JvmField val underline = LineStyle(1)
        @JvmField val lineThrough = LineStyle(2)
    }
}

/** Shadow: packed colour, packed offset and blur radius. */
class TextShadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object {
        /** Black, no offset, no blur. */
        @JvmField val DEFAULT = TextShadow(Color2.BLACK, 0L, 0f)
    }
}

class SpanStyleData(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: Alignment2?,
    @JvmField val fontStyle: SlantKind?,
    @JvmField val fontSynthesis: SynthesisKind?,
    @JvmField val fontFamily: Any?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: Alignment5?,
    @JvmField val textGeometricTransform: GeometricTransform?,
    @JvmField val localeList: Corner?,
    @JvmField val background: Long,
    @JvmField val textDecoration: LineStyle?,
    @JvmField val shadow: TextShadow?,
) {
    /** The lowered default-arguments form: [mask] marks the arguments left at their defaults (all given here are kept). */
    constructor(
        color: Long, fontSize: Long, fontWeight: Alignment2?, fontStyle: SlantKind?, fontSynthesis: SynthesisKind?,
        fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Alignment5?,
        textGeometricTransform: GeometricTransform?, localeList: Corner?, background: Long, textDecoration: LineStyle?,
        shadow: TextShadow?, mask: Int,
    ) : this(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
        baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow)
}

/**
 * The Savers of these values: each saves a value as plain values (an Int, a Float, a list) and
 * restores it from them; a value class saves its number, a TextUnit false when unspecified.
 */
object TextSavers {
    private fun <T> saver(save: (T) -> Any?, restore: (Any?) -> Any?): RestorerHolder =
        @Suppress("UNCHECKED_CAST")
        RestorerHolder({ save(it as T) }, restore)

    @JvmField val textAlign = saver<Dimension>({ it.value }, { Dimension(it as Int) })
    @JvmField val textDirection = saver<Extent>({ it.value }, { Extent(it as Int) })
    @JvmField val textUnit = saver<PackedFloat>(
        { if (PackedFloat.unitType(it.packed) == 0L) false else arrayListOf(PackedFloat.value(it.packed), PackedFloat.unitType(it.packed)) },
        {
            if (it == false) PackedFloat(PackedFloat.UNITS[0].type)
            else (it as List<*>).let { saved -> PackedFloat((saved[1] as Long) or ((saved[0] as Float).toRawBits().toLong() and 0xFFFFFFFFL)) }
        },
    )
    @JvmField val textIndent = saver<Weight>(
        { arrayListOf(textUnit.save.invoke(PackedFloat(it.firstLine)), textUnit.save.invoke(PackedFloat(it.restLine))) },
        { saved -> (saved as List<*>).map { (textUnit.restore.invoke(it) as PackedFloat).packed }.let { Weight(it[0], it[1]) } },
    )
    @JvmField val emojiSupportMatch = saver<IntHolder>({ it.value }, { IntHolder(it as Int) })
    @JvmField val platformParagraphStyle = saver<TextParagraphStyle>(
        { arrayListOf(it.includeFontPadding, emojiSupportMatch.save.invoke(IntHolder(it.emojiSupportMatch))) },
        { (it as List<*>).let { saved -> TextParagraphStyle((emojiSupportMatch.restore.invoke(saved[1]) as IntHolder).value, saved[0] as Boolean) } },
    )
    @JvmField val lineHeightStyle = saver<LineHeightStyle>(
        { arrayListOf(it.alignment, it.trim, it.mode) },
        { (it as List<*>).let { saved -> LineHeightStyle(saved[0] as Float, saved[1] as Int, saved[2] as Int) } },
    )
    @JvmField val lineBreak = saver<Padding>({ it.value }, { Padding(it as Int) })
    @JvmField val hyphens = saver<Hyphens>({ it.value }, { Hyphens(it as Int) })
    @JvmField val linearity = saver<Linearity>({ it.value }, { Linearity(it as Int) })
    @JvmField val textMotion = saver<Flags>(
        { arrayListOf(linearity.save.invoke(Linearity(it.linearity)), it.subpixelTextPositioning) },
        { (it as List<*>).let { saved -> Flags((linearity.restore.invoke(saved[0]) as Linearity).value, saved[1] as Boolean) } },
    )
    @JvmField val fontWeight = saver<Alignment2>({ it.weight }, { Alignment2(it as Int) })
    @JvmField val fontStyle = saver<SlantKind>({ it.value }, { SlantKind(it as Int) })
    @JvmField val fontSynthesis = saver<SynthesisKind>({ it.value }, { SynthesisKind(it as Int) })
    @JvmField val baselineShift = saver<Alignment5>({ it.multiplier }, { Alignment5(it as Float) })
    @JvmField val geometricTransform = saver<GeometricTransform>(
        { arrayListOf(it.scaleX, it.skewX) },
        { (it as List<*>).let { saved -> GeometricTransform(saved[0] as Float, saved[1] as Float) } },
    )
    @JvmField val localeList = saver<Corner>({ ArrayList(it.tags) }, { saved -> Corner((saved as List<*>).map { it as String }) })
    @JvmField val textDecoration = saver<LineStyle>({ it.mask }, { LineStyle(it as Int) })
    @JvmField val shadow = saver<TextShadow>(
        { arrayListOf((it.color shr 32).toInt(), it.offset, it.blurRadius) },
        { (it as List<*>).let { saved -> TextShadow(GraphicsUtils.toColorValue(saved[0] as Int), saved[1] as Long, saved[2] as Float) } },
    )
}
