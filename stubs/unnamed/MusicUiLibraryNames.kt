// Stands in for library classes that MusicUiHelpers names under invented names (none served for
// Android): Play services' Feature (TelemetryType), androidx.collection's SparseArrayCompat storage
// (SlotMap), Compose UI's IntRect, 4x4 matrix steps (MatrixOps) and the alignment-line reading of a
// placeable (LayoutNode, AlignmentLine, HorizontalLine), a coroutine Job (RenderState), the saved
// state of a ViewModel (ViewHolderKey, SavedStateHolder, ViewModelState, Holders2,
// SavedStateObserver), WorkManager's logger and network request (LoggerHolder,
// NetworkRequestWrapper, NetworkDefaults), and the illegal-state throws (ExceptionHelper,
// ErrorReporter). Called members only.
package unnamed

import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/** The flag of an empty stroke spec (a stroke that draws nothing unless set). */
class StrokeSpec(@JvmField val set: Boolean)

/** An API feature of Play services: its name and version. */
data class TelemetryType(@JvmField val name: String, @JvmField val version: Long)

/** Int-keyed sparse storage: sorted keys and their values; removed values are marked until compacted (garbage). */
open class SlotMap @JvmOverloads constructor(capacity: Int = 10) {
    @JvmField var keys = IntArray(capacity)
    @JvmField var values = arrayOfNulls<Any?>(capacity)
    @JvmField var size = 0
    @JvmField var garbage = false
}

data class IntRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** Steps on a 4x4 matrix held row by row in 16 floats. */
object MatrixOps {
    @JvmStatic fun reset(m: FloatArray) {
        for (i in 0 until 16) m[i] = if (i % 5 == 0) 1f else 0f
    }

    /** Translates by (x, y) before the matrix: row 3 becomes x times row 0 plus y times row 1 plus row 3. */
    @JvmStatic fun translate(m: FloatArray, x: Float, y: Float) {
        for (c in 0 until 4) m[12 + c] = x * m[c] + y * m[4 + c] + m[12 + c]
    }
}

open class AlignmentLine
class HorizontalLine : AlignmentLine()

/** The alignment lines a placeable's measure result reports. */
class MeasuredLines(private val lines: Map<AlignmentLine, Int>) {
    fun alignmentLines(): Map<AlignmentLine, Int> = lines
}

/**
 * A placed node as alignment reading sees it: its measure result's lines, its child, its position
 * (x high, y low) and the flags set while it is placed again to read its child's line. Nothing is
 * laid out here, so placing again leaves every position as it is.
 */
class LayoutNode(private val child: LayoutNode?, lines: Map<AlignmentLine, Int>, private val position: Long) {
    private val measured = MeasuredLines(lines)
    @JvmField var isPlacingForAlignment = false
    @JvmField var isShallowPlacing = false

    fun child(): LayoutNode? = child
    fun measureResult(): MeasuredLines = measured
    fun alignmentValue(line: AlignmentLine): Int = measured.alignmentLines()[line] ?: Int.MIN_VALUE
    fun replace() {}
    fun position(): Long = position
}

/** A coroutine Job made active (JobSupport(true)); attachParent ties it to a parent that cancels it. */
class RenderState(active: Boolean) {
    @JvmField val job: Job = Job()

    fun attachParent(parent: Job?) {
        parent?.invokeOnCompletion { cause -> job.cancel(cause as? CancellationException ?: CancellationException("parent done", cause)) }
    }
}

/** A ViewModel as its saved state sees it: its closeables by key. */
class ViewHolderKey(@JvmField val holder: SavedStateHolder)

class SavedStateHolder {
    @JvmField val lock = Any()
    @JvmField val closeables = HashMap<String, AutoCloseable>()
}

/** A SavedStateRegistry: asks to be recreated with the owner. */
open class Holders2 {
    @JvmField var recreationScheduled = false
    open fun scheduleRecreation() {
        recreationScheduled = true
    }
}

/** A ViewModel's SavedStateHandle controller: attached once to the registry and the lifecycle. */
class ViewModelState : AutoCloseable {
    @JvmField var attached = false
    @JvmField var registry: Holders2? = null

    fun attachHandle(registry: Holders2, lifecycle: LifecycleTracker) {
        check(!attached) { "Already attached to lifecycleOwner" }
        attached = true
        this.registry = registry
    }

    override fun close() {}
}

/** Waits for the lifecycle to start (kind 1), then asks the registry for recreation and stops observing. */
class SavedStateObserver(private val lifecycle: LifecycleTracker, private val registry: Holders2, kind: Byte) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            lifecycle.removeObserver(this)
            registry.scheduleRecreation()
        }
    }
}

/** WorkManager's logger. */
class LoggerHolder private constructor() {
    fun warning(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }

    companion object {
        private val logger = LoggerHolder()
        @JvmStatic fun get() = logger
    }
}

/** WorkManager's NetworkRequestCompat: the platform request built from a work's constraints. */
class NetworkRequestWrapper(@JvmField val request: NetworkRequest) {
    companion object {
        @JvmField val TAG = "NetworkRequestCompat"
    }
}

object NetworkDefaults {
    /** The capabilities a NetworkRequest.Builder starts with: NOT_RESTRICTED, TRUSTED, NOT_VPN. */
    @JvmField val DEFAULT_CAPABILITIES = intArrayOf(13, 14, 15)
}

object ExceptionHelper {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

open class ErrorReporter {
    companion object {
        @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

        /** The Compose runtime's reported misuse that does not stop the caller: logged as an error. */
        @JvmStatic fun report(message: String) {
            android.util.Log.e("ComposeRuntime", message)
        }
    }
}
