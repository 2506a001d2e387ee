// Stands in for Compose UI's WrappedComposition (not served for Android) as TaskLambda2 kind 28 sets
// its content once a view's tree owners are there: ViewContentHolder is the wrapped composition (the
// composition it wraps, disposed, the last content, the lifecycle it observes), ViewInfo the view tree
// owners (the lifecycle owner and the view), RegistryRunnable the observer registration posted to the
// view's thread, ComposeRunnable the content set on the composition (the last content as given: the
// stand-in tree provides no Android composition locals around it).
package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ViewContentHolder(@JvmField val disposable: Composition) : LifecycleEventObserver {
    @JvmField var disposed = false
    @JvmField var content: Any? = null
    @JvmField var registry: Lifecycle? = null

    /** Disposed with its lifecycle; once created, the last content is set (again). */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose()
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed) {
            // A composable lambda is a Function2 of the composer and its changed flags once lowered.
            @Suppress("UNCHECKED_CAST")
            (content as? Function2<Composer, Int, Unit>)?.let { disposable.setContent(it as @androidx.compose.runtime.Composable () -> Unit) }
        }
    }

    fun dispose() {
        if (!disposed) {
            disposed = true
            registry?.removeObserver(this)
        }
        disposable.dispose()
    }
}

class ViewInfo(val lifecycleOwner: LifecycleOwner, @JvmField val view: View)

class RegistryRunnable(private val holder: ViewContentHolder, private val registry: Lifecycle, private val kind: Byte) : Runnable {
    override fun run() {
        holder.registry = registry
        registry.addObserver(holder)
    }
}

class ComposeRunnable(private val holder: ViewContentHolder, private val info: ViewInfo, private val content: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}
