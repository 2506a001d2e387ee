// Stands in for Kotlin's compiled string templates under the name FormatHelpers: a data class's
// toString built in two steps, a number before a text, a logged message ending in a number
// (called members only); and a screen's top padding: its insets' top plus a margin.
package unnamed

object FormatHelpers {
    /** prefix + a + middle + b + suffix, as a builder the rest is appended to. */
    @JvmStatic fun concatStart(a: Int, b: Int, prefix: String, middle: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(a).append(middle).append(b).append(suffix)

    @JvmStatic fun concatEnd(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** "$prefix$value". */
    @JvmStatic fun withPrefix(value: Int, prefix: String): String = "$prefix$value"

    /** "$value$text". */
    @JvmStatic fun join(value: Int, text: String): String = "$value$text"

    /** media3's Log.w(tag, message + value). */
    @JvmStatic fun logValue(message: String, value: Int, tag: String) {
        android.util.Log.w(tag, message + value)
    }

    /** WindowInsets.asPaddingValues().calculateTopPadding() + margin, in dp. */
    @JvmStatic fun topPadding(insets: EdgeInsets, composer: androidx.compose.runtime.Composer, margin: Float): Float = insets.top + margin
}
