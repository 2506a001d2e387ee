// Stands in for Compose UI's Android platform locals and its per-window recomposer
// (androidx.compose.ui.platform, not served for Android): the context and density given to the
// content, and a Recomposer run on the main looper with a frame clock ticked through it, so that
// state changes recompose the stand-in tree for real.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalDensity = staticCompositionLocalOf<Density> { error("CompositionLocal LocalDensity not present") }
val LocalConfiguration = staticCompositionLocalOf<android.content.res.Configuration> { error("CompositionLocal LocalConfiguration not present") }

/** A recomposer for one window, recomposing on the main looper; frames are sent as soon as asked for. */
class WindowRecomposer {
    private val handler = Handler(Looper.getMainLooper())
    private var applyPending = false
    private lateinit var clock: BroadcastFrameClock
    val recomposer: Recomposer
    private val scope: CoroutineScope
    private val writeObserver = Snapshot.registerGlobalWriteObserver {
        if (!applyPending) {
            applyPending = true
            handler.post {
                applyPending = false
                Snapshot.sendApplyNotifications()
            }
        }
    }

    init {
        clock = BroadcastFrameClock { handler.post { clock.sendFrame(System.nanoTime()) } }
        // A failure in the content or its effects stops the recomposer (a device would crash): it is printed.
        val context = Dispatchers.Main + clock + CoroutineExceptionHandler { _, e -> System.err.println("The screen stopped:"); e.printStackTrace() }
        recomposer = Recomposer(context)
        scope = CoroutineScope(context)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
    }

    fun dispose() {
        writeObserver.dispose()
        recomposer.cancel()
    }
}
