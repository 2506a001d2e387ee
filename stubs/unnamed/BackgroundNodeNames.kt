// Stands in for Compose Foundation's BackgroundNode (Modifier.background's node, not served for Android) under
// the short name mm0 as BorderModifierElement makes and updates it: its colour (K), brush (L), alpha (M), shape (N)
// and the size its outline was last made for (O); the stand-in tree draws nothing, so they are only kept.
package unnamed

class mm0 : ui4() {
    @JvmField var K: Long = 0L
    @JvmField var L: dt0? = null
    @JvmField var M: Float = 1f
    @JvmField var N: yr6? = null
    @JvmField var O: Long = 0L
}
