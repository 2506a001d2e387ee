package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/** The pointer trackPressedPointer follows and where it is; an id of -1 means none is tracked. */
class PointerTrackingState {
    var pointerId: PointerId = PointerId(-1L)
    var position: Offset = Offset.Zero
}
