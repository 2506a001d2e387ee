// Stands in for Compose UI's Modifier.pointerInput (one key, or keys as an array) under the name the
// lowered code calls it by (PointerModifierFactory): it hands on to the stand-in's pointerInput.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object PointerInputModifiers {
    @JvmStatic fun pointerInput(modifier: Modifier, key1: Any?, block: PointerInputEventHandler): Modifier2 =
        modifier.pointerInput(key1, block) as Modifier2

    @JvmStatic fun pointerInputKeys(modifier: Modifier, keys: Array<Any?>, block: PointerInputEventHandler): Modifier2 =
        modifier.pointerInput(*keys, block = block) as Modifier2
}
