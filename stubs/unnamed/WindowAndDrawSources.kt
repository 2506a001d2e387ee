// Stands in for androidx.window's window-bounds calculator and density helper (not served), Compose
// UI's draw-cache parameters (size, density, layout direction), and the Compose runtime's
// SnapshotMutationPolicy (served) under the names MusicAppHelper implements; ScaleSize is Compose
// UI's Density with a density and a font scale.
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.unit.Density

interface WindowBoundsCalculator {
    fun computeAppBounds(activity: Activity): Rect

    companion object {
        const val TAG = "WindowBoundsCalculator"
    }
}

interface DensityCalculator {
    fun getScale(paramContext: Context): Float
}

interface DensitySource {
    fun density(): Density
}

interface LayoutDirectionSource {
    fun getLayoutDirection(): LayoutDirection
}

interface DrawCacheParams : DensitySource, LayoutDirectionSource {
    fun getPackedSize(): Long
}

interface MutationPolicy : SnapshotMutationPolicy<Any?> {
    fun policyEquals(paramObject1: Any?, paramObject2: Any?): Boolean

    override fun equivalent(a: Any?, b: Any?): Boolean = policyEquals(a, b)
}

class ScaleSize(override val density: Float, override val fontScale: Float) : Density
