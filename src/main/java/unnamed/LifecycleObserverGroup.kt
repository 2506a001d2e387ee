package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * The observer the settings screen's family-invite effect (SwitchingLambda kind 13) puts on the
 * screen's lifecycle: each time the screen resumes, the family state is refreshed into state.
 */
class LifecycleObserverGroup(
    private val scope: CoroutineScope,
    private val state: wm4<Any?>,
    private val refresh: uo3,
    private val session: AuthSessionManager,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) refresh.refresh(scope, session, state)
    }
}
