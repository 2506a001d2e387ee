package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stands in for Compose UI's TextStyle under the name the lowered code uses (not served for
 * Android): font size and line height in sp and the font weight. The stand-in Text shows the text
 * alone, so a style is kept as given. se7 is its short name.
 */
public final class TextStyle extends se7 {
    public final float fontSize;
    public final float lineHeight;
    public final FontWeight fontWeight;

    public TextStyle(float fontSize, float lineHeight, FontWeight fontWeight) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontWeight = fontWeight;
        this.spanStyle = new SpanStyle((1L << 32) | (Float.floatToRawIntBits(fontSize) & 0xFFFFFFFFL));
        this.paragraphStyle = new ParagraphStyle((1L << 32) | (Float.floatToRawIntBits(lineHeight) & 0xFFFFFFFFL));
    }

    /** The style's paragraph part (TextStyle.paragraphStyle): its line height as a packed sp TextUnit. */
    public final ParagraphStyle paragraphStyle;

    public static final class ParagraphStyle {
        public final long lineHeight;

        ParagraphStyle(long lineHeight) {
            this.lineHeight = lineHeight;
        }
    }

    /**
     * TextStyle.copy(color, fontSize, fontWeight, fontStyle, fontSynthesis, letterSpacing, lineHeight, ...,
     * fontFamily) with its defaults mask, as the player's title scales its style: a bit set keeps the
     * style's own value; font size (bit 1) and line height (bit 17) are what the stand-in keeps.
     */
    public static TextStyle copy$default(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle,
                                         Object fontSynthesis, long letterSpacing, long lineHeight, Object textAlign,
                                         Object textDirection, Object fontFamily, int mask) {
        float size = (mask & 2) != 0 ? style.fontSize : Float.intBitsToFloat((int) fontSize);
        float height = (mask & 0x20000) != 0 ? style.lineHeight : Float.intBitsToFloat((int) lineHeight);
        return new TextStyle(size, height, style.fontWeight);
    }

    /** The style's span part (TextStyle.spanStyle): its font size as a packed sp TextUnit. */
    public final SpanStyle spanStyle;

    /** Compose UI's SpanStyle as the code reads it: the font size, a packed TextUnit. */
    public static final class SpanStyle {
        public final long fontSize;

        SpanStyle(long fontSize) {
            this.fontSize = fontSize;
        }
    }

    /**
     * TextStyle.copy with its defaults mask as the lowered code calls it: a bit set in mask keeps the
     * style's own value. Only the font size (bit 1, a packed TextUnit) is kept by this stand-in;
     * colour and the other arguments are of no use on a text screen.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
                                 long letterSpacing, long background, Object textAlign, Object textDirection, int lineBreak, int mask) {
        if ((mask & 2) != 0) return style;
        return new TextStyle(Float.intBitsToFloat((int) fontSize), style.lineHeight, style.fontWeight);
    }

    /** TextStyle.merge(other): other's font size and weight where it gives them, else this style's. */
    public TextStyle d(se7 other) {
        float size = other instanceof TextStyle ? ((TextStyle) other).fontSize : other.size;
        FontWeight weight = other instanceof TextStyle ? ((TextStyle) other).fontWeight : other.weight;
        return new TextStyle(Float.isNaN(size) ? fontSize : size, lineHeight, weight == null ? fontWeight : weight);
    }

    /** The same copy under the other names the lowered code calls it by (copyOf, copyWith, merge). */
    public static TextStyle merge(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
                                  long letterSpacing, long background, Object textAlign, Object textDirection, int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, letterSpacing, background, textAlign, textDirection, lineBreak, mask);
    }

    public static TextStyle copyOf(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
                                   long letterSpacing, long background, Object textAlign, Object textDirection, int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, letterSpacing, background, textAlign, textDirection, lineBreak, mask);
    }

    public static TextStyle copyWith(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
                                     long letterSpacing, long background, Object textAlign, Object textDirection, int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, letterSpacing, background, textAlign, textDirection, lineBreak, mask);
    }
}
