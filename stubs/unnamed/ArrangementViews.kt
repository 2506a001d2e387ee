// Stands in for Compose Foundation's Arrangement.Horizontal and Arrangement.Vertical (not served
// for Android) under the short names the code implements: et1 and uc0 are the stand-in's
// arrangements that also place sizes in a row or column (a, the spacing; c and f, arrange).
package unnamed

import androidx.compose.foundation.layout.Arrangement

interface et1 : Arrangement.Horizontal {
    fun a(): Float
    fun c(density: bu1, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
}

interface uc0 : Arrangement.Vertical {
    fun a(): Float
    fun f(density: bu1, totalSize: Int, sizes: IntArray, outPositions: IntArray)
}
