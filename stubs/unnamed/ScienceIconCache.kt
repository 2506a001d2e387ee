// Stands in for Material icons' Rounded.Science file class (androidx.compose.material.icons, not
// served for Android): its cache of the built vector, which the lowered code reads and writes itself.
package unnamed

object ScienceIconCache {
    @JvmField var icon: VectorIcon? = null
}
