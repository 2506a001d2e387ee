// Stands in for androidx.lifecycle's LifecycleEventObserver and LifecycleOwner under the short names
// the lowered observers use (fp3, whose onStateChanged is k; ip3), handing on to the served
// lifecycle-common types.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

typealias ip3 = LifecycleOwner

interface fp3 : LifecycleEventObserver {
    fun k(source: ip3, event: LifecycleEvent)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = k(source, LifecycleEvent.of(event))
}

