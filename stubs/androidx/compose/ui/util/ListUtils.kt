// Stands in for Compose UI's list helpers (androidx.compose.ui.util, not served for Android).
package androidx.compose.ui.util

inline fun <T> List<T>.fastFilter(predicate: (T) -> Boolean): List<T> = filter(predicate)
inline fun <T> List<T>.fastFirstOrNull(predicate: (T) -> Boolean): T? = firstOrNull(predicate)
inline fun <T> List<T>.fastForEach(action: (T) -> Unit) = forEach(action)
inline fun <T> List<T>.fastAny(predicate: (T) -> Boolean): Boolean = any(predicate)
