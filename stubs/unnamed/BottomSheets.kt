// Stands in for Material 3's ModalBottomSheet (mi4.a) and its state (zt6, made by mi4.f,
// rememberModalBottomSheetState) under the short names the lowered code keeps for them (not served
// for Android): the sheet is a node of the stand-in's tree holding its content, dismissed by back
// (onDismissRequest) as a dialog is; the state is shown at once and kept in the composition.
// ButtonImpl.Button is the same sheet as its restart lambda ButtonContentLambda2 calls it, with
// SheetState and ModalBottomSheetProperties under the names AnimatedValueState and ButtonBorder.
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

/** SheetState under the name the sheet's restart lambda (ButtonContentLambda2) keeps it by; no members read there. */
open class AnimatedValueState

/** ModalBottomSheetProperties under the name ButtonContentLambda2 keeps them by; no members read there. */
class ButtonBorder

object ButtonImpl {
    /** ModalBottomSheet as a restartable group (its restart lambda is ButtonContentLambda2): the sheet of mi4.a. */
    @JvmStatic fun Button(
        onDismissRequest: Function0<*>, modifier: Modifier2?, sheetState: AnimatedValueState?, sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean, shape: ContentBlock?, containerColor: Long, contentColor: Long, scrimColor: Long,
        dragHandle: ComposableLambda2?, contentWindowInsets: Function2<*, *, *>?, properties: ButtonBorder?, content: ComposableLambda2?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val c = xm2.of(composer).startRestartGroup(0x7c3f19b2)
        mi4.a(onDismissRequest, modifier, null, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor,
            dragHandle, contentWindowInsets, properties, content, c, changed, defaults)
        c.endRestartGroup()?.block = ButtonContentLambda2(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
            containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, changed, defaults)
    }
}
