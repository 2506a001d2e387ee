package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** CommonUtils.SwitchRow's first effect (kind 1): the friend requests are loaded once it is shown. */
class SwitchRowEffect(
    private val repository: SocialRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() = repository.refreshFriendRequests()
}

/** CommonUtils.SwitchRow's pull-to-refresh action (kind 0): reloads the friend requests, refreshing while it runs. */
class SwitchRowAction(
    private val scope: CoroutineScope,
    private val repository: SocialRepository,
    private val refreshing: MutableState<Boolean>,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            refreshing.value = true
            try {
                repository.refreshFriendRequests()
            } finally {
                refreshing.value = false
            }
        }
    }
}
