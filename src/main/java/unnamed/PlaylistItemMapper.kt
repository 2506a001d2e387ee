package unnamed

import androidx.compose.runtime.MutableFloatState

/** The app's helpers under this holder's name. */
object PlaylistItemMapper {
    /**
     * Hands the avatar crop's offsets and zoom to the callback its state holds, as the gesture's
     * other case (DragHandler's default) calls it inline: x offset, y offset, zoom.
     */
    @JvmStatic
    fun updatePositions(callback: MutableState<*>, offsetX: MutableFloatState, offsetY: MutableFloatState, zoom: MutableFloatState) {
        @Suppress("UNCHECKED_CAST")
        (callback.value as Function3<Float, Float, Float, Any?>).invoke(offsetX.floatValue, offsetY.floatValue, zoom.floatValue)
    }
}
