// Stands in for the Kotlin stdlib's String.startsWith(prefix, ignoreCase) and String.toIntOrNull
// under the name the status-line and lyrics parsers call them by.
package unnamed

object StringParsing {
    @JvmStatic fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)

    @JvmStatic fun toIntOrNull(s: String): Int? = s.toIntOrNull()
}
