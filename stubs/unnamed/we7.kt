// Stands in for Compose UI's TextUnit companion under its short name (not served for Android): a
// packed TextUnit's equality (a), the unit types read at class load (b: xe7, whose instances the
// code never makes) and its text (d: "Unspecified", or the value with ".sp" or ".em").
package unnamed

object we7 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = first == second

    @JvmField val b: Array<xe7> = emptyArray()

    @JvmStatic fun d(packed: Long): String {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            1L shl 32 -> "$value.sp"
            2L shl 32 -> "$value.em"
            else -> "Unspecified"
        }
    }
}
