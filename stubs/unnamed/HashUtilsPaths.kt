@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for the Kotlin standard library's string trimming that the decompiled code reaches
 * as HashUtils.normalizePath; one part of the HashUtils facade (src/main/java/unnamed/HashUtils.kt
 * holds the app's own part).
 */

/** The path with surrounding blanks and leading slashes cut off: " /api/version" gives "api/version". */
fun normalizePath(path: String, original: String): String = path.trim().trimStart('/')
