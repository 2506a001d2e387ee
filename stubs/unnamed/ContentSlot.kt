// Stands in for Compose UI's Modifier companion (the empty modifier) under the lowered code's names
// ContentSlot and ModifierCompanion (not served for Android): chaining onto it gives the other
// modifier back.
package unnamed

import androidx.compose.ui.Modifier

object ContentSlot : Modifier2 by Modifier {
    @JvmField val BASE = this
    @JvmField val Companion = this
    @JvmField val DEFAULT = this
    @JvmField val Default = this
    @JvmField val EMPTY = this
    @JvmField val Empty = this
    @JvmField val a = this
    @JvmField val companion = this
    @JvmField val defaultSlot = this
    @JvmField val instance = this
    @JvmField val none = this
    override fun toString() = "Modifier"
}

object ModifierCompanion : Modifier2 by Modifier {
    @JvmField val DEFAULT = this
    @JvmField val EMPTY = this
    @JvmField val companion = this
    @JvmField val instance = this
    override fun toString() = "Modifier"
}
