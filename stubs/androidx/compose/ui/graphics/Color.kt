// Stands in for Compose UI's Color (androidx.compose.ui.graphics, not served for Android): an sRGB
// colour packed as Compose packs it (ARGB in the upper 32 bits), so packed colours of the lowered
// code and colours made here agree.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56) and 0xFFu).toFloat() / 255f
    val red: Float get() = ((value shr 48) and 0xFFu).toFloat() / 255f
    val green: Float get() = ((value shr 40) and 0xFFu).toFloat() / 255f
    val blue: Float get() = ((value shr 32) and 0xFFu).toFloat() / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue) =
        Color(red, green, blue, alpha)

    override fun toString() = "Color(#%08X)".format((value shr 32).toLong())

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Gray = Color(0xFF888888)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(16uL)
    }
}

fun Color(argb: Long): Color = Color((argb and 0xFFFFFFFFL).toULong() shl 32)
fun Color(argb: Int): Color = Color(argb.toLong())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(f: Float) = Math.round(f.coerceIn(0f, 1f) * 255f).toLong()
    return Color((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue))
}

fun Color.toArgb(): Int = (value shr 32).toInt()

fun Color.luminance(): Float {
    fun lin(c: Float) = if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4).toFloat()
    return 0.2126f * lin(red) + 0.7152f * lin(green) + 0.0722f * lin(blue)
}

val Color.isSpecified: Boolean get() = value != 16uL

interface Shape : unnamed.ComposeState

object RectangleShape : Shape, unnamed.Shape
