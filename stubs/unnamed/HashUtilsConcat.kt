@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for Kotlin's string templates that the decompiled code reaches as HashUtils.concat;
 * one part of the HashUtils facade.
 */

/** "a" + "b" + "c". */
fun concat(a: String?, b: String?, c: String?): String = StringBuilder().append(a).append(b).append(c).toString()

/** prefix + value, as in "Index < 0: " + index. */
fun prefixed(value: Int, prefix: String?): String = StringBuilder().append(prefix).append(value).toString()

/** "a" + "b" + "c" + "d" + "e" (the plan-change message). */
fun concat(a: String?, b: String?, c: String?, d: String?, e: String?): String =
    StringBuilder().append(a).append(b).append(c).append(d).append(e).toString()
