// Stands in for Compose UI's Alignment (not served for Android): named alignments, kept as given.
package androidx.compose.ui

/**
 * Unlike Compose, whose Alignment types compute offsets through align, these interfaces declare no
 * members; each value only carries a name.
 */
interface Alignment {
    interface Horizontal
    interface Vertical

    private data class Named(val name: String) : Alignment
    private data class NamedHorizontal(val name: String) : Horizontal
    private data class NamedVertical(val name: String) : Vertical

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopCenter: Alignment = Named("TopCenter")
        val TopEnd: Alignment = Named("TopEnd")
        val CenterStart: Alignment = Named("CenterStart")
        val Center: Alignment = Named("Center")
        val CenterEnd: Alignment = Named("CenterEnd")
        val BottomStart: Alignment = Named("BottomStart")
        val BottomCenter: Alignment = Named("BottomCenter")
        val BottomEnd: Alignment = Named("BottomEnd")
        val Top: Vertical = NamedVertical("Top")
        val CenterVertically: Vertical = NamedVertical("CenterVertically")
        val Bottom: Vertical = NamedVertical("Bottom")
        val Start: Horizontal = NamedHorizontal("Start")
        val CenterHorizontally: Horizontal = NamedHorizontal("CenterHorizontally")
        val End: Horizontal = NamedHorizontal("End")
    }
}
