// Material icons the playlist screen's slots (PlaylistContent) ask for by getter on short-named
// holders (y68.z, w18.x, c98.s and t, jf0.z, k5.F, dj4.y, i54.B, a75.x, z63.u): their vectors are not
// given, so each is an empty vector named by its getter (namedIcon, IconHolders.kt), made once.
package unnamed

object z63 {
    private val icon: LabelStyle by lazy { namedIcon("z63.u") }
    @JvmStatic fun u(): LabelStyle = icon
}
