package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * onDispose of the effects that registered something: a lifecycle observer comes off its owner's
 * lifecycle, a broadcast receiver is unregistered from its context.
 */
class DisposableResultGroup private constructor(
    @JvmField val kind: Byte,
    @JvmField val owner: Any?,
    @JvmField val registered: Any?,
) : DisposableEffectResult {
    constructor(owner: LifecycleOwner, observer: LifecycleObserver, kind: Byte) : this(kind, owner, observer)

    constructor(scope: DisposableEffectScope, context: Context, receiver: BroadcastReceiver) : this(0, context, receiver)

    override fun dispose() {
        if (owner is LifecycleOwner) {
            owner.lifecycle.removeObserver(registered as LifecycleObserver)
        } else {
            (owner as Context).unregisterReceiver(registered as BroadcastReceiver)
        }
    }
}
