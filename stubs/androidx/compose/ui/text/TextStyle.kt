// Stands in for Compose UI's text styles (androidx.compose.ui.text, not served for Android): the
// values a Text is given, kept as given; the screen shows the text alone.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
) {
    fun merge(other: TextStyle?): TextStyle = if (other == null) this else TextStyle(
        if (other.color.value != Color.Unspecified.value) other.color else color,
        if (!other.fontSize.value.isNaN()) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight,
        other.textAlign ?: textAlign,
        if (!other.lineHeight.value.isNaN()) other.lineHeight else lineHeight,
        if (!other.letterSpacing.value.isNaN()) other.letterSpacing else letterSpacing,
    )

    companion object {
        val Default = TextStyle()
    }
}
