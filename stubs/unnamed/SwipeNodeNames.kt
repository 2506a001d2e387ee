// Stands in for a swipe modifier's node (not served for Android) under the names SwipeElement makes
// and updates it by: SwipeModifierNode keeps its key and swipe action in snapshot states, which
// SwipeElement's update writes; SwipeKey is the key it is given (compared by identity, no members read).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SwipeKey

class SwipeModifierNode(key: SwipeKey, onSwipe: Function0<*>) : ModifierNode() {
    @JvmField val keyState: MutableState<SwipeKey> = mutableStateOf(key)
    @JvmField val onSwipeState: MutableState<Function0<*>> = mutableStateOf(onSwipe)
}
