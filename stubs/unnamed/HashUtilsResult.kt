// Stands in for Kotlin's Result throwOnFailure under the merged facade name HashUtils (AvatarFileLoader).
@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
