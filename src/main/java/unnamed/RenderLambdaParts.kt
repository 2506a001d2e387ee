package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The lambdas RenderLambda's unbuilt kinds remember, which the first commit lacks.

/**
 * RenderLambda kind 1's toggle action (worked out from its captures and the sheet-closing form they
 * show): in the scope it hides the panel, then runs the callback once the panel is gone. The invite
 * and the state it also captures are kept; what it does with them is not told.
 */
class ExpandAction(
    private val scope: CoroutineScope,
    private val onHidden: Function0<*>,
    @JvmField val state: MutableState<*>,
    private val panel: PanelState,
    @JvmField val invite: PlaylistUpdate,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { panel.hide() }.invokeOnCompletion {
            if (!panel.isVisible) onHidden.invoke()
        }
    }
}

/**
 * RenderLambda kind 3's transform callback (worked out from the avatar picture's three float states,
 * its scale and offsets, and the gesture modifier it is handed to): the scale takes the zoom, the
 * offsets the pan.
 */
class SizeLambda(
    private val scale: SizeValue,
    private val offsetX: SizeValue,
    private val offsetY: SizeValue,
    private val kind: Byte,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(zoom: Any?, pan: Any?, rotation: Any?) {
        (scale as MutableFloatState).floatValue = scale.size() * (zoom as Float)
        val offset = pan as Offset
        (offsetX as MutableFloatState).floatValue = offsetX.size() + offset.x
        (offsetY as MutableFloatState).floatValue = offsetY.size() + offset.y
    }
}
