// Stands in for the Compose runtime's MutableFloatState under the name the popup's offset mapper
// (PointerOffsetMapper) reads its sizes by: Sizer.getSize is the state's float value.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf

class Sizer(value: Float) {
    private val state = mutableFloatStateOf(value)

    fun getSize(): Float = state.floatValue
}
