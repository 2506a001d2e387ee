@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for Kotlin's compiled string templates that the decompiled code reaches as
 * HashUtils.formatTwoValues (also joinInts), HashUtils.builderOf and HashUtils.withPrefix; one part of the HashUtils
 * facade.
 */

/** a + x + b + y + c, as in "Both size " + size + " and step " + step + " must be ...". */
fun formatTwoValues(x: Int, y: Int, a: String?, b: String?, c: String?): String =
    StringBuilder().append(a).append(x).append(b).append(y).append(c).toString()

/** The same template under the name SetSelectionCommand's toString uses. */
fun joinInts(x: Int, y: Int, a: String?, b: String?, c: String?): String = formatTwoValues(x, y, a, b, c)

/** A builder holding a + b + c + d + e, for the caller to append the rest of a template to. */
fun builderOf(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(d).append(e)

/** prefix + value, as in "album-skeleton-" + index. */
fun withPrefix(value: Any?, prefix: String?): String = prefix + value
