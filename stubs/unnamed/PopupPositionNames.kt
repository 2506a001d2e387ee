// Stands in for Compose UI's popup placement pieces (not served for Android) under the names
// OffsetPositioner uses: PopupPositioner the PopupPositionProvider (a popup's position from its
// anchor's bounds, the window's size, the layout direction and the popup's size), PixelRect the
// anchor's IntRect, LayoutDir the LayoutDirection (the LayoutDirection enum is one).
package unnamed

interface PopupPositioner {
    fun findPosition(anchorBounds: PixelRect, windowSize: Long, layoutDirection: LayoutDir, popupContentSize: Long): Long
}

class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun width() = right - left
}

interface LayoutDir
