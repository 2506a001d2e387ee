// Stands in for Compose UI's Color companion under the name Color the lowered code in this package
// reads it by: DEFAULT is Color.Black, packed (the fill an icon path's SolidColor takes), and
// defaultIndex the stability marker read when the class loads.
package unnamed

object Color {
    @JvmField val defaultIndex: Int = 0
    @JvmField val DEFAULT: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
