@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for the string building Kotlin's string templates compile to (StringBuilder chains)
 * under the HashUtils facade the code calls; one part of that facade.
 */

/** A builder holding a, b, c, d and e in order, for the caller to append more. */
fun buildLogMessage(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(d).append(e)

/** The same under the name a data class's toString starts its builder by. */
fun startBuilder(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder = buildLogMessage(a, b, c, d, e)

/** Appends a, b, c and d to the builder in order. */
fun appendParts(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
    builder.append(a).append(b).append(c).append(d)
}

/** prefix, the value, then suffix: "PointerId(value=" and ")" around an id. */
fun joinWithAffixes(prefix: String, suffix: String, value: Long): String = prefix + value + suffix
