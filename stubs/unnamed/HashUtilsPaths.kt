@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for the Kotlin standard library's string trimming that the decompiled code reaches
 * as HashUtils.normalizePath, normalize and combine(String, String); one part of the HashUtils facade (src/main/java/unnamed/HashUtils.kt
 * holds the app's own part).
 */

/** The path with surrounding blanks and leading slashes cut off: " /api/version" gives "api/version". */
fun normalizePath(path: String, original: String): String = path.trim().trimStart('/')

/** A key with surrounding blanks cut off (Kotlin's String.trim): " search " gives "search". */
fun normalize(value: String, original: String): String = value.trim()

/** The same trimming, under the other name the code reaches it by. */
fun combine(value: String, original: String): String = value.trim()
