// Stands in for Kotlin string templates merged under the name TextJoin (called members only).
package unnamed

object TextJoin {
    /** The non-blank ones of the two joined with " • "; null when both are blank. */
    @JvmStatic fun joinNonBlank(a: String?, b: String?): String? =
        listOfNotNull(a, b).filter { it.isNotBlank() }.joinToString(" \u2022 ").ifEmpty { null }

    /** "$prefix$number$suffix": "Импорт идёт • 3 задач". */
    @JvmStatic fun join(prefix: String, number: Int, suffix: String): String = "$prefix$number$suffix"

    /** "$first$separator$second". */
    @JvmStatic fun concat(first: String, separator: String, second: String): String = first + separator + second
}
