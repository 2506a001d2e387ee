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
    }
}
