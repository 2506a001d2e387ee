// Stands in for Compose UI's value classes as PointerInputEventData compares and prints them (not
// served for Android): Offset (OffsetCodec: a packed pair of floats, x in the high and y in the low
// 32 bits), PointerType (PointerTypes) and the string building of a data class's toString
// (StringFormatter); ResultUtils2 holds PointerId's.
package unnamed

import java.util.Locale

object OffsetCodec {
    private const val UNSPECIFIED = 0x7fc000007fc00000L

    /** Offsets are equal when their packed values are. */
    @JvmStatic fun sameOffset(a: Long, b: Long): Boolean = a == b

    /** Offset.toString: "Offset(x, y)" to one decimal, or "Offset.Unspecified". */
    @JvmStatic fun format(packed: Long): String {
        if (packed == UNSPECIFIED) return "Offset.Unspecified"
        val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(packed.toInt())
        return "Offset(" + String.format(Locale.ROOT, "%.1f", x) + ", " + String.format(Locale.ROOT, "%.1f", y) + ")"
    }
}

object PointerTypes {
    /** PointerType.toString. */
    @JvmStatic fun describe(type: Int): String = when (type) {
        1 -> "Touch"
        2 -> "Mouse"
        3 -> "Stylus"
        4 -> "Eraser"
        else -> "Unknown"
    }
}

object StringFormatter {
    /** prefix, first value, label, then the long. */
    @JvmStatic fun startBuilder(value: Long, prefix: String, first: String, label: String): StringBuilder =
        StringBuilder(prefix).append(first).append(label).append(value)

    /** The builder with the label, the value and the suffix added, as a string. */
    @JvmStatic fun finish(builder: StringBuilder, label: String, value: String, suffix: String): String =
        builder.append(label).append(value).append(suffix).toString()
}
