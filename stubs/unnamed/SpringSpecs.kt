// Stands in for Compose's spring() as the player screen's drag-to-dismiss nested scroll connection
// (OverscrollConnection) calls it: a spring spec of a damping ratio and a stiffness (SpringSpecs).
package unnamed

import androidx.compose.animation.core.SpringSpec

object SpringSpecs {
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float): SpringSpec<Float> = SpringSpec(dampingRatio, stiffness)
}
