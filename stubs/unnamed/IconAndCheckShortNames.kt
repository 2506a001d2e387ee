// Stands in for Compose statics (not served for Android) under two more short names the lowered
// code keeps: c03.a is Material 3's Icon (see ActionButton: one Icon node holding the modifier and
// the description, else the vector's name), j43.a the throw helper of Compose's precondition checks.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

object c03 {
    @JvmStatic fun a(icon: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitLeaf(composer, "Icon", modifier, contentDescription ?: (icon as? LabelStyle)?.name)
}

object j43 {
    /** throwIllegalArgumentException(message). */
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
