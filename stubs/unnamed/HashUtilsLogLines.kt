@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for Kotlin's string templates that PlaybackEventListener's stall line reaches as
 * HashUtils.p; one part of the HashUtils facade.
 */

/** The builder with a, b, c and d appended, as a string. */
fun p(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?): String =
    builder.append(a).append(b).append(c).append(d).toString()
