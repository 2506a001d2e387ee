// Stands in for the Haze library's effect (it needs Compose UI for Android, which is not served)
// as GlassSurfaceDefaults.hazeChild builds it: jr2.a its style local, ii3 the effect's block,
// xr2 the element over the haze state and lq0 the element of the block. The stand-in host draws
// nothing, so the elements are kept on the node as given.
package unnamed

import androidx.compose.ui.Modifier

object jr2 {
    @JvmField val a = v12(DefaultHandler, 1.toByte())
}

class ii3(@JvmField val block: Function1<*, *>)

class xr2(@JvmField val state: rs2?) : Modifier.Element

class lq0(@JvmField val area: ii3) : Modifier.Element
