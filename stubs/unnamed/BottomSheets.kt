// Stands in for Material 3's ModalBottomSheet (mi4.a) and its state (zt6, made by mi4.f,
// rememberModalBottomSheetState) under the short names the lowered code keeps for them (not served
// for Android): the sheet is a node of the stand-in's tree holding its content, dismissed by back
// (onDismissRequest) as a dialog is; the state is shown at once and kept in the composition.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** SheetState: whether the sheet skips its half-open step; the stand-in shows a sheet fully open. */
class zt6(@JvmField val skipPartiallyExpanded: Boolean) {
    val isVisible: Boolean get() = true
}

object mi4 {
    /** rememberModalBottomSheetState(): one state for the life of the composition. */
    @JvmStatic fun f(composer: Composer, changed: Int, defaults: Int): zt6 {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = zt6(false)
            composer.updateRememberedValue(state)
        }
        return state as zt6
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled,
     * shape, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties,
     * content): content is called with its column scope.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: zt6?, sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long,
        dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) = emitNodeWith(
        composer, "BottomSheet",
        (modifier ?: Modifier) then androidx.compose.ui.window.DismissElement({ onDismissRequest.invoke() }, true),
    ) {
        ContentCalls.invoke(content, WeightScope, composer, 0)
    }
}
