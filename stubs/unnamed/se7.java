package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Compose UI's TextStyle under its short name: a view of TextStyle (every style the code gets is
 * one), and a style made here from its arguments (TextStyle's constructor with the mask of
 * defaulted arguments) to be merged into one (TextStyle.d). Like TextStyle, it keeps only the font
 * size and weight; colour and the rest are of no use on a text screen. a is TextStyle.copy.
 */
public class se7 {
    /** The font size in sp (NaN when not given) and the weight (null when not given). */
    final float size;
    final FontWeight weight;

    se7() {
        this.size = Float.NaN;
        this.weight = null;
    }

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, background, textAlign, lineHeight): a set mask bit 1 or 2 leaves size or weight unspecified. */
    public se7(long color, long fontSize, FontWeight fontWeight, long letterSpacing, long background, int textAlign, long lineHeight, int mask) {
        this.size = (mask & 2) != 0 ? Float.NaN : Float.intBitsToFloat((int) fontSize);
        this.weight = (mask & 4) != 0 ? null : fontWeight;
    }

    /** TextStyle.copy with its defaults mask under the short name (TextStyle.copy does the work). */
    public static TextStyle a(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
                              long letterSpacing, long background, Object textAlign, Object textDirection, int lineBreak, int mask) {
        return TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, letterSpacing, background, textAlign,
                textDirection, lineBreak, mask);
    }
}
