// Stands in for Compose UI's pointer input (androidx.compose.ui.input.pointer, not served for
// Android): pointerInput keeps its handler on the node; when the start taps the node, the handler
// is started (once) on the main looper and gets a press and a release of pointer 0 as events.
// Each event is handed once to the handler's next awaitPointerEvent, whatever the pass.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ScreenElement
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.PointerScope

enum class PointerEventPass { Initial, Main, Final }

@JvmInline
value class PointerId(val value: Long)

class PointerInputChange(
    val id: PointerId,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

fun PointerInputChange.changedToDown() = !isConsumed && !previousPressed && pressed
fun PointerInputChange.changedToDownIgnoreConsumed() = !previousPressed && pressed
fun PointerInputChange.changedToUp() = !isConsumed && previousPressed && !pressed
fun PointerInputChange.changedToUpIgnoreConsumed() = previousPressed && !pressed

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope : Density {
    val currentEvent: PointerEvent
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope : Density {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

fun interface PointerInputEventHandler {
    suspend operator fun PointerScope.invoke()
}

/** The handler of a pointerInput modifier, with the events the start sends it. */
class PointerInputElement(val keys: List<Any?>, val handler: PointerInputEventHandler) : ScreenElement, unnamed.PointerScopeNode {
    override val mark: String get() = "[tap]"
    override val density = 1f
    override val fontScale = 1f
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)
    private var current = PointerEvent(emptyList())
    private var started = false

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        object : AwaitPointerEventScope, Density by this {
            override val currentEvent get() = current
            override suspend fun awaitPointerEvent(pass: PointerEventPass) = events.receive().also { current = it }
        }.block()

    /** A press and a release of pointer 0 at the node's origin, or [x] pixels right of it. */
    fun tap(x: Float = 0f) {
        if (!started) {
            started = true
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) {
                with(handler) { this@PointerInputElement.invoke() }
            }
        }
        val now = android.os.SystemClock.uptimeMillis()
        events.trySend(PointerEvent(listOf(PointerInputChange(PointerId(0), now, Offset(x, 0f), true, false))))
        events.trySend(PointerEvent(listOf(PointerInputChange(PointerId(0), now + 50, Offset(x, 0f), false, true))))
    }
}

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier = this then PointerInputElement(listOf(key1), block)
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: PointerInputEventHandler): Modifier =
    this then PointerInputElement(listOf(key1, key2), block)
fun Modifier.pointerInput(vararg keys: Any?, block: PointerInputEventHandler): Modifier =
    this then PointerInputElement(keys.toList(), block)
