// Stands in for Kotlin string templates merged under the name TextJoin (called members only).
package unnamed

object TextJoin {
    /** "$prefix$number$suffix": "Импорт идёт • 3 задач". */
    @JvmStatic fun join(prefix: String, number: Int, suffix: String): String = "$prefix$number$suffix"

    /** "$first$separator$second". */
    @JvmStatic fun concat(first: String, separator: String, second: String): String = first + separator + second
}
