// Stands in for Compose UI's popup positioning (not served for Android) under the short names
// CachingOffsetProvider uses: PopupPositionProvider (oq5; PopupPositioner is the same provider under
// OffsetPositioner's names) and IntOffset boxed (d63).
package unnamed

/** Compose UI's PopupPositionProvider: the popup's offset for its anchor bounds, window size, direction and content size. */
fun interface oq5 {
    fun a(bounds: h63, windowSize: Long, direction: LayoutDirection, contentSize: Long): Long
}

/** Compose UI's IntOffset, boxed: x and y packed in a. */
data class d63(@JvmField val a: Long)
