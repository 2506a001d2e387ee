// Stands in for Compose Foundation's gesture block that a pager's pointer input runs for each
// gesture (not served for Android), under its short name: it follows one gesture, from the first
// press to the release that ends it. What it records on the pager nothing in the first commit
// tells: it records nothing.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

class og3(@JvmField val pager: IndexedList, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        scope.awaitFirstDown(requireUnconsumed = false)
        scope.waitForUpOrCancellation()
    }
}
