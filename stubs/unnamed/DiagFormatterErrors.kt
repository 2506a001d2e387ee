@file:JvmMultifileClass
@file:JvmName("DiagFormatter")

package unnamed

/*
 * A part of the DiagFormatter facade (see DiagFormatterText.kt): the error a dispatch that has no case for
 * its input throws.
 */

fun unexpectedType(input: Any?): IllegalArgumentException = IllegalArgumentException("Unexpected input: $input")
