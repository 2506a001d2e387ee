// Stands in for the small lifecycle-effect pieces merged into LambdaAdapter (lifecycle-common and the
// Compose runtime are served): a lifecycle owner and its lifecycle under the names NavigationSuccess
// and Pipeline, the holder of an observer that follows the current owner, an observer that keeps the
// latest lifecycle state in an int state, and the dispose results the effects return.
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableIntState

/** LifecycleOwner under the name the merged lambdas use. */
typealias NavigationSuccess = LifecycleOwner

/** Lifecycle under the name the merged lambdas use. */
typealias Pipeline = Lifecycle

/** Holds an observer and the owner it is registered with; the effect moves it when the owner changes. */
class NavigationListenerHolder(observer: LifecycleObserver) {
    @JvmField val state = ObserverState(observer)

    class ObserverState(@JvmField val observer: LifecycleObserver) {
        @JvmField var owner: LifecycleOwner? = null
    }
}

/** Keeps the ordinal of the lifecycle state each event moves to in [state]. */
class PipelineObserver(@JvmField val state: MutableIntState, @JvmField val kind: Byte) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.intValue = event.targetState.ordinal
    }
}

/** An effect's dispose result that releases nothing (the observer stays with its owner until moved). */
class DisposeAction(@JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {}
}

/** An effect's dispose result: kind 8 removes observer [second] from owner [first]'s lifecycle. */
class ScopedDisposeAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        when (kind.toInt()) {
            8 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}
