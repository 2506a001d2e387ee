package unnamed

import androidx.compose.runtime.mutableFloatStateOf

/** The swipe progress an icon is drawn at (0 at rest, 1 at a full swipe). */
class SwipeIconState {
    @JvmField
    val progress = mutableFloatStateOf(0f)
}

object RotateIconCache {
    /** Stores progress on the icon's state, so the icon redraws at that point of the swipe. */
    @JvmStatic
    fun applyProgress(state: SwipeIconState, progress: Float) {
        state.progress.floatValue = progress
    }
}
