// Stands in for Compose UI's Constraints.constrainHeight (androidx.compose.ui.unit, not served for
// Android) under the name the lowered measure code calls it by, over ConstraintsUtils' packed form.
package unnamed

object MeasureHelpers {
    /** The height held within the constraints' min and max height. */
    @JvmStatic fun constrainHeight(constraints: Long, height: Int): Int =
        height.coerceIn(ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints))
}
