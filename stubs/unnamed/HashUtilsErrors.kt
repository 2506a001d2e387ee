// Stands in for Kotlin's IllegalStateException(message) as the merged facade HashUtils makes it for
// its callers to throw (FontResolveAction); one part of the HashUtils facade.
@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

fun illegalState(message: String): IllegalStateException = IllegalStateException(message)
