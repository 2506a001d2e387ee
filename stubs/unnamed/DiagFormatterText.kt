@file:JvmMultifileClass
@file:JvmName("DiagFormatter")

package unnamed

/*
 * DiagFormatter is a facade of several parts (Kotlin multifile class): each part holds the members
 * of one kind. This part: Kotlin's string templates starting or ending a built message, a failed require, and a logged
 * failure.
 */

/** The builder's text followed by the separator and the value. */
fun join(builder: StringBuilder, separator: String?, value: String?): String =
    builder.append(separator).append(value).toString()

/** A value followed by its unit, as in "$size%" (SizeLabelRenderer's labels). */
fun withSuffix(value: Int, suffix: String?): String = value.toString() + suffix

/** Logs a failure as a warning: the prefix followed by the error's message. */
fun logFailure(prefix: String, message: String?, tag: String) {
    AppLogger.warnMessage(tag, prefix + message)
}

/** Kotlin's string template "$prefix$index$suffix", as a built message is started. */
fun describeIndex(prefix: String, index: Int, suffix: String): String = prefix + index + suffix

/** Kotlin's string template "$first$second$third$count$fourth" as a built message is started; more is appended to the builder. */
fun start(count: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder =
    StringBuilder().append(first).append(second).append(third).append(count).append(fourth)

/** Kotlin's require failing: IllegalArgumentException with the message. */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

/** A number followed by its text, as a string template writes it ("3 в очереди", "42%"). */
fun concat(number: Int, text: String): String = "$number$text"

/** "a" + "b" + "c" (the plan-change message around its note). */
fun format(a: String?, b: String?, c: String?): String = StringBuilder().append(a).append(b).append(c).toString()
