// Stands in for Compose Foundation's lazy grid slots (LazyGridSlots, not served for Android) under an
// invented name: the width of each column and where each starts (LambdaDispatcher4 kind 19 works
// them out for a two-column grid). The last argument is the lowered call's mask and is not kept.
package unnamed

class GridSlots(
    @JvmField val sizes: IntArray,
    @JvmField val positions: IntArray,
    @Suppress("UNUSED_PARAMETER") mask: Int,
)
