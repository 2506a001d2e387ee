// Stands in for Compose UI's SuspendPointerInputElement (the element Modifier.pointerInput makes)
// under the short name w77, with its two keys (an array of keys when given: mask bit 2 leaves it
// out) and its handler, handing on to the stand-in's pointerInput; y77.a is NoInspectorInfo (qp5),
// which the lowered pointerInput reads and does not use.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

class w77(key1: Any?, key2: Any?, keys: Array<Any?>?, handler: PointerInputEventHandler, mask: Int) :
    Modifier2 by ((if (mask and 4 == 0 && keys != null) Modifier.pointerInput(key1, key2, *keys, block = handler)
        else Modifier.pointerInput(key1, key2, handler)) as Modifier2)

fun interface qp5 {
    fun inspect(info: Any?)
}

object y77 {
    @JvmField val a: qp5 = qp5 { }
}
