package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stands in for Compose UI's TextStyle under the name the lowered code uses (not served for
 * Android): font size and line height in sp and the font weight. The stand-in Text shows the text
 * alone, so a style is kept as given.
 */
public final class TextStyle {
    public final float fontSize;
    public final float lineHeight;
    public final FontWeight fontWeight;

    public TextStyle(float fontSize, float lineHeight, FontWeight fontWeight) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontWeight = fontWeight;
    }
}
