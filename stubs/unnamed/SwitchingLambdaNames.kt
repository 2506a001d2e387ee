// Stands in for Compose UI, Foundation and androidx.activity pieces (not served for Android) under the
// short names SwitchingLambda's branches keep for them:
// - o5 the launcher holder of rememberLauncherForActivityResult (a: the registered launcher), fb1 the
//   activity result registry as a composable reaches it (c: register a key's callback over ResultRegistry),
//   v5 the effect results that undo them (tag 0 unregisters the holder's launcher, tag 2 takes a popup's
//   window off its window manager);
// - lq5 a popup's window view (L its window manager, M its window parameters, o updates what it shows);
// - fd7 a text field value (its text, b: the packed selection), zk1 the cursor's blink state (c: its alpha;
//   it blinks in snapToVisibleAndAnimate), gx4 the offset mapping (g: original to transformed), aj3 the text
//   layout state (d: its layout, whose c gives a cursor rectangle, q06; isActive: it has focus), xd3 the content draw scope (b draws the content, w the canvas side with its
//   size e, its cached paint z and its canvas w.c that draws a line with i, g0 dp to px);
// - bj3 the scope a layout step records its values on (qg the step, o13, u96, sh1 and ts7 what it records);
// - ak4 a drag's pending pointer changes (h; U takes the next), w24 its two one-axis trackers (fr7), wj4 the
//   drag so far, jd6 the drag's axis (f the axis component of an offset, j its direction);
// - eo4 an item of a group list (x its key), ko4 what a group of items is handed to;
// - uz a holder of a state (w), uo3 the refresh a family-invite observer runs.
package unnamed

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class o5 {
    @JvmField var a: RequestLauncher? = null
}

class fb1(@JvmField val registry: ResultRegistry) {
    /** register(key, contract, callback): results for the key go, parsed by the contract, to the callback. */
    fun c(key: String, contract: ResultContract, callback: u5): RequestLauncher {
        registry.requestCodeFor(key)
        registry.activeCallbacks[key] = { code: Int, data: Intent? -> callback.onActivityResult(contract.parseResult(data, code)) }
        return RequestLauncher(registry, key, contract, 0)
    }
}

class v5(private val target: Any?, private val tag: Byte) : DisposableEffectResult {
    override fun dispose() {
        if (tag.toInt() == 2) {
            val popup = target as lq5
            popup.L.removeViewImmediate(popup)
        } else {
            val launcher = (target as o5).a
            if (launcher != null) launcher.registry.activeCallbacks.remove(launcher.key)
        }
    }
}

class lq5(context: Context, @JvmField val L: WindowManager) : FrameLayout(context) {
    @JvmField val M = WindowManager.LayoutParams()
    @JvmField var onDismissRequest: Function0<*>? = null
    @JvmField var properties: pq5? = null
    @JvmField var testTag: String = ""

    fun o(onDismissRequest: Function0<*>, properties: pq5, testTag: String, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        this.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
    }
}

class fd7(@JvmField val text: AnnotatedText, @JvmField val b: Long) {
    /** The packed selection under the name the cursor modifier reads it by. */
    @JvmField val selection: Long = b
}

class zk1(@JvmField val c: Alpha) {
    private var animate = true
    private val job = java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>(null)

    /** CursorAnimationState(animate): hidden until snapToVisibleAndAnimate; it blinks only when animate is on. */
    constructor(animate: Boolean) : this(Alpha(0f)) {
        this.animate = animate
    }

    /** Shows the cursor at once; while animating it then hides and shows it every 500 ms until cancelled, and hides it when stopped. */
    suspend fun snapToVisibleAndAnimate() = kotlinx.coroutines.coroutineScope {
        job.getAndSet(null)?.cancel()
        job.set(launch {
            try {
                while (true) {
                    c.value = 1f
                    if (!animate) kotlinx.coroutines.awaitCancellation()
                    kotlinx.coroutines.delay(500)
                    c.value = 0f
                    kotlinx.coroutines.delay(500)
                }
            } finally {
                c.value = 0f
            }
        })
    }

    class Alpha(@JvmField var value: Float) {
        fun h(): Float = value
    }
}

fun interface gx4 {
    fun g(offset: Int): Int
}

class q06(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

interface aj3 {
    fun d(): Layout?

    /** Whether the field has focus (the cursor shows only then). */
    fun isActive(): Boolean

    class Layout(@JvmField val a: Cursor)

    fun interface Cursor {
        fun c(offset: Int): q06
    }
}

interface xd3 {
    fun b()
    val w: CanvasSide
    fun g0(dp: Float): Float

    class CanvasSide(@JvmField val w: Target, private val size: Long) {
        @JvmField var z: jf0.Paint? = null
        fun e(): Long = size
    }

    class Target(@JvmField val c: Lines)

    fun interface Lines {
        fun i(start: Long, end: Long, paint: jf0.Paint)
    }
}

class o13
class u96
class sh1
class ts7

class qg {
    @JvmField var a: Node? = null

    /** The step's node: L and M what it measured. */
    class Node : androidx.compose.ui.Modifier.Node() {
        @JvmField var L: Any? = null
        @JvmField var M: Any? = null
    }
}

class bj3 {
    @JvmField var c: u96? = null
    @JvmField var d: sh1? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: ts7? = null
    @JvmField var h: fd7? = null
    @JvmField var i: o13? = null
}

class ak4 {
    @JvmField val h = ArrayDeque<Change>()
    @JvmField var f: Any? = w24()

    /** A pointer change: a its packed position, b its time in ms. */
    class Change(@JvmField val a: Long, @JvmField val b: Long)

    companion object {
        @JvmStatic fun U(changes: ArrayDeque<Change>): Change? = changes.removeFirstOrNull()
    }
}

class fr7 {
    private val values = ArrayList<Float>()
    private val times = ArrayList<Long>()

    fun a(value: Float, timeMillis: Long) {
        values.add(value)
        times.add(timeMillis)
    }
}

class w24 {
    @JvmField val x: Any = fr7()
    @JvmField val y: Any = fr7()
}

class wj4(@JvmField val a: Long) {
    /** The drag moved on to the change's position. */
    fun a(change: ak4.Change): wj4 = wj4(change.a)
}

class jd6(private val horizontal: Boolean, private val reversed: Boolean) {
    fun f(offset: Long): Float =
        Float.fromBits(if (horizontal) (offset shr 32).toInt() else (offset and 0xffffffffL).toInt())

    fun j(value: Float): Float = if (reversed) -value else value
}

/** Navigation's NavBackStackEntry under its short name: x is its destination, b its arguments. */
class eo4(@JvmField val x: Any?) : BackStackEntry(x) {
    fun b(): android.os.Bundle? = arguments
}

fun interface ko4 {
    fun a(key: Any?, extras: android.os.Bundle, item: eo4, entries: List<Any?>)
}

class uz(@JvmField val w: State<Any?>)

fun interface uo3 {
    fun refresh(scope: CoroutineScope, session: AuthSessionManager, state: wm4<Any?>)
}
