// Stands in for the Compose UI holder LambdaDispatcher2 kind 5 asks about its focus target (whether
// the target is attached and focused), and for the controller of kind 8, whose pending hide is
// disposed while it is shown (HideController: its hidden state and the hide's handle).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.DisposableHandle

class FocusTracker(@JvmField val target: FocusTarget)

class HideController {
    @JvmField val hidden: MutableState<Boolean> = mutableStateOf(false)
    @JvmField var job: DisposableHandle? = null
}
