@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for Kotlin's string templates of data classes' toString that the decompiled code
 * reaches as HashUtils.format and HashUtils.openBuilder; one part of the HashUtils facade.
 */

/** "a" + b + "c", as in "InviteExpired(inviteId=" + inviteId + ")". */
fun format(a: String?, b: Any?, c: String?): String = StringBuilder().append(a).append(b).append(c).toString()

/** A builder holding a + b + c + d + e, to which the rest of a toString is appended. */
fun openBuilder(a: String?, b: Any?, c: String?, d: Any?, e: String?): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(d).append(e)

/** a + separator + b, as in key + "|" + message. */
fun join(a: String?, separator: String?, b: String?): String = StringBuilder().append(a).append(separator).append(b).toString()
