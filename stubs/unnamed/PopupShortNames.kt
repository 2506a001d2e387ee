// Stands in for Compose UI's Popup and semantics modifier (not served for Android) under the short
// names SketchComponentsKt keeps: yh.b Popup (its content as a node of the stand-in tree, which the
// start's back dismisses), pq5 PopupProperties (a mask of defaulted flags), ui6.a Modifier.semantics
// (kept as an element; the stand-in has no semantics tree to fill).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.window.DismissElement

class pq5(@JvmField val defaults: Int)

object yh {
    @JvmStatic fun b(offset: Long, onDismiss: Function0<*>?, properties: pq5?, content: Any?, composer: Composer, changed: Int) {
        val dismiss = onDismiss
        val popup = if (dismiss != null) Modifier then DismissElement({ dismiss.invoke() }, true) else Modifier
        emitNodeWith(composer, "Popup", popup) { composeSlot(content, composer) }
    }
}

object ui6 {
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier2 =
        modifier.layoutElement("semantics", mergeDescendants) as Modifier2
}
