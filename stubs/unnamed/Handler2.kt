// Stands in for Material3's TooltipState (not served for Android) under the name the lowered code
// uses: whether the tooltip shows (isActive, a snapshot state, so readers recompose) and dismissing
// it (dispatch).
package unnamed

import androidx.compose.runtime.mutableStateOf

class Handler2(initiallyVisible: Boolean) {
    private val visible = mutableStateOf(initiallyVisible)

    fun isActive(): Boolean = visible.value

    fun dispatch() {
        visible.value = false
    }
}
