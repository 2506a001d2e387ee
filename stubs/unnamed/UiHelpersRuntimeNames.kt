// Stands in for library classes UiHelpers.kt reaches under its own names (called members only):
// - kotlinx.coroutines' producer coroutine and channel factory (ProducerCoroutine, ChannelFactory; its
//   ObserveLifecycle hands on to the app's composable of that name),
//   the cancellable continuation awaitClose waits in (CancellableContinuationImpl, CloseResumeHandler),
//   and the internals yield reads (DispatchedContinuation, DispatchHelpers, YieldContext,
//   ThreadLocalEventLoop). Those internals are not reachable outside the library, so a continuation
//   the library intercepts is never one of these: yieldToDispatcher then returns without suspending.
// - a trace span of coroutine tracing (ScanPhase, TraceState);
// - Compose Foundation's text selection gestures (not served for Android): the observers and the
//   selection manager they drive (TextDragObserver, MouseSelectionObserver, ClickCounter,
//   TextFieldSelectionManager, SelectionToolbar, SelectionDefaults and the adjustments), the drag
//   callbacks (DragObserverLambda, ShiftDragLambda, SelectionDragLambda), the touch drag decision
//   (DragDecisionBlock, DragResult), Offsets arithmetic, TextRangeBox and LongHolder;
// - AndroidX SQLite's statement (SQLiteStatement, the app's DbCursor; StatementColumns), ArrayMap (IndexedMap), a
//   daemon thread's body (TaskThread) and the default preferences' maker (PreferencesCreator).
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.newCoroutineContext

/** produce's coroutine: its own job, sending into its channel, which it closes when it completes. */
@OptIn(InternalCoroutinesApi::class)
class ProducerCoroutine(parentContext: CoroutineContext, private val ch: Channel<Any?>) :
    AbstractCoroutine<Unit>(parentContext, true, true), ProducerScope<Any?>, SendChannel<Any?> by ch {
    override val channel: SendChannel<Any?> get() = this

    override fun onCompleted(value: Unit) {
        ch.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!ch.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    /** Starts block with receiver as its scope. */
    @Suppress("UNCHECKED_CAST")
    fun start(start: CoroutineStart, receiver: ProducerCoroutine, block: Function2<*, *, *>) =
        start(start, receiver, block as suspend ProducerCoroutine.() -> Unit)
}

/** Merged statics (a class: other files make it with a kind as well). */
class ChannelFactory private constructor() {
    companion object {
        /** The delete icon the offline and friends screens ask for by getter (its vector is not given). */
        @JvmStatic fun trashIcon(): LabelStyle = NamedIcons.of("trashIcon")
        /** Channel(capacity, onBufferOverflow); mask 4 leaves onUndeliveredElement out. */
        @JvmStatic fun createChannel(capacity: Int, mask: Int, onBufferOverflow: BufferOverflow): Channel<Any?> =
            Channel(capacity, onBufferOverflow)

        /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); mask bit 1 leaves replay at 0, bit 4 overflow at SUSPEND. */
        @JvmStatic fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): ErrorReporter2 =
            ErrorReporter2(
                if (mask and 1 != 0) 0 else replay,
                extraBufferCapacity,
                if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!,
            )

        /** The snapshot runtime's unsupported(): the global snapshot can't be made read-only or writable. */
        @JvmStatic fun failUnsupported(): Nothing = throw UnsupportedOperationException()

        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext =
            scope.newCoroutineContext(context)

        /** The app's lifecycle observer effect under this holder (ActionLambda3 kind 0 restarts it): see RestartedViews.kt. */
        @JvmStatic @androidx.compose.runtime.Composable
        fun ObserveLifecycle(owner: androidx.lifecycle.LifecycleOwner, onEvent: (androidx.lifecycle.Lifecycle.Event) -> Unit, onDispose: () -> Unit) =
            unnamed.ObserveLifecycle(owner, onEvent, onDispose)
    }
}

/** A one-shot continuation: resumed once, or with a CancellationException when its job is cancelled first. */
class CancellableContinuationImpl(@JvmField val resumeMode: Int, private val delegate: Continuation<Unit>) {
    private val done = AtomicBoolean()

    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        delegate.context[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null && done.compareAndSet(false, true)) delegate.resumeWithException(cause)
        }
    }

    fun resume(value: Unit) {
        if (done.compareAndSet(false, true)) delegate.resume(value)
    }

    fun getResult(): Any? = COROUTINE_SUSPENDED
}

/** awaitClose's handler (kind 0): the channel closed, so the waiting continuation resumes. */
class CloseResumeHandler(private val continuation: CancellableContinuationImpl, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = continuation.resume(Unit)
}

/** A continuation dispatched by its dispatcher (see the header). */
abstract class DispatchedContinuation : Runnable {
    abstract val dispatcher: CoroutineDispatcher
    @JvmField var state: Any? = null
    @JvmField var resumeMode: Int = 0
    abstract fun handleFatalException(exception: Throwable)
}

object DispatchHelpers {
    @JvmStatic fun safeIsDispatchNeeded(dispatcher: CoroutineDispatcher, context: CoroutineContext): Boolean =
        dispatcher.isDispatchNeeded(context)
}

/** The context element a yield offers; an unconfined dispatcher marks it. */
class YieldContext(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element {
    @JvmField var dispatcherWasUnconfined = false

    companion object Key : CoroutineContext.Key<YieldContext>
}

/** A thread's loop of unconfined continuations. */
class UnconfinedEventLoop {
    @JvmField var useCount = 0L
    @JvmField var unconfinedQueue: ArrayDeque<Runnable>? = null

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
    }

    fun dispatchUnconfined(task: Runnable) {
        (unconfinedQueue ?: ArrayDeque<Runnable>().also { unconfinedQueue = it }).addLast(task)
    }

    fun processUnconfinedEvent(): Boolean {
        val task = unconfinedQueue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}

object ThreadLocalEventLoop {
    private val loops = ThreadLocal.withInitial { UnconfinedEventLoop() }

    @JvmStatic fun eventLoop(): UnconfinedEventLoop = loops.get()
}

/** A span of coroutine tracing: its section name, the section of its coroutine, its parent span and the thread it is tracked on. */
class ScanPhase(
    @JvmField val sectionName: String,
    @JvmField val coroutineSectionName: String,
    @JvmField val prev: ScanPhase?,
    @JvmField val trackedCoroutineThread: Thread?,
)

object TraceState {
    /** The span open on the tracked thread. */
    @JvmField val activeSpan = AtomicReference<ScanPhase?>()
}

/** How a selection grows as the pointer moves: by character, word or paragraph, or not at all. */
class SelectionDefaults private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val CharacterWise = SelectionDefaults("CharacterWithWordAccelerate")
        @JvmField val None = SelectionDefaults("None")
        @JvmField val Word = SelectionDefaults("Word")
        @JvmField val Paragraph = SelectionDefaults("Paragraph")
    }
}

/** A drag observer of text selection. */
interface TextDragObserver {
    fun onStart(startPoint: Offset, adjustment: SelectionDefaults)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}

/** The text a selection manager shows: its annotated string's text. */
class SelectionFieldValue(@JvmField val annotatedString: SelectionText)

class SelectionText(@JvmField val text: String)

/** The laid-out state of a text field. */
interface SelectionFieldState {
    fun layoutResult(): Any?
}

/** The selection manager of a text field. */
interface TextFieldSelectionManager {
    val state: SelectionFieldState?
    var previousRawDragOffset: Int
    val textToolbar: Any?
    var dragBeginPosition: Offset
    fun isEnabled(): Boolean
    fun value(): SelectionFieldValue
    fun enterSelectionMode(showFloatingToolbar: Boolean)
}

object SelectionToolbar {
    /** Hides a shown text toolbar (the screen draws none). */
    @JvmStatic fun hide(toolbar: Any) = Unit
}

/** The mouse selection observer: its manager, the selection update and the range its last click made. */
interface MouseSelectionObserver {
    val manager: Any?
    var hasSelectionRange: Boolean
    var selectionRange: TextRangeBox?
    fun updateSelection(value: SelectionFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionDefaults): Long
    fun onDragDone()
}

/** The count of quick successive clicks. */
interface ClickCounter {
    val clickCount: Int
}

/** A text range, packed (start in the high 32 bits, end in the low 32). */
class TextRangeBox(@JvmField val packedValue: Long)

class LongHolder {
    @JvmField var value = 0L
}

/** Offset arithmetic (kept a class: ValueConverter reads another thing under this name). */
class Offsets private constructor() {
    companion object {
        @JvmStatic fun minus(a: Offset, b: Offset) = Offset(a.x - b.x, a.y - b.y)
        @JvmStatic fun distance(offset: Offset): Float = kotlin.math.sqrt(offset.x * offset.x + offset.y * offset.y)
    }
}

/** The outcome of a touch selection's wait for the first move. */
enum class DragResult { Cancel, Up, Drag, Timeout }

/** A drag callback: kinds 1 and 2 hand each move to the observer and consume it. */
class DragObserverLambda(private val observer: TextDragObserver, private val kind: Byte) : (PointerInputChange) -> Unit {
    private var last: Offset? = null

    override fun invoke(change: PointerInputChange) {
        val from = last ?: change.position
        last = change.position
        observer.onDrag(packOffset(Offsets.minus(change.position, from)))
        change.consume()
    }
}

/** The mouse drag with shift held (kind 27): the selection extends to each position. */
class ShiftDragLambda(private val observer: MouseSelectionObserver, private val kind: Byte) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        val manager = observer.manager as TextFieldSelectionManager
        observer.updateSelection(manager.value(), change.position, false, SelectionDefaults.None)
        change.consume()
    }
}

/**
 * The mouse drag after a click (kind 2): the selection follows each position with the click's
 * adjustment; a move that changes the range makes the release consumed too.
 */
class SelectionDragLambda(
    private val observer: MouseSelectionObserver,
    private val adjustment: SelectionDefaults,
    private val consumeUp: BooleanHolder,
    private val kind: Byte,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        val manager = observer.manager as TextFieldSelectionManager
        val range = observer.updateSelection(manager.value(), change.position, false, adjustment)
        if (observer.selectionRange?.packedValue != range) consumeUp.value = true
        change.consume()
    }
}

/**
 * A touch selection's wait for what the pointer does first: lifted (Up), taken by another handler
 * (Cancel), or moved beyond the touch slop (Drag, the move kept in dragOffset).
 */
class DragDecisionBlock(private val pointerId: PointerId, private val dragOffset: LongHolder, private val continuation: Any?) :
    suspend (PointerScope) -> DragResult {
    override suspend fun invoke(scope: PointerScope): DragResult {
        val slop = scope.viewConfiguration().touchSlop
        var start: Offset? = null
        while (true) {
            val change = scope.awaitPointerEvent(null).changes.firstOrNull { it.id == pointerId } ?: return DragResult.Cancel
            if (change.isConsumed) return DragResult.Cancel
            if (!change.pressed) return DragResult.Up
            val from = start ?: change.position.also { start = it }
            val moved = Offsets.minus(change.position, from)
            if (Offsets.distance(moved) > slop) {
                dragOffset.value = packOffset(moved)
                return DragResult.Drag
            }
        }
    }
}

private fun packOffset(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

/** A pointer event's keyboard modifiers (the screen's pointer has none). */
val PointerEvent.metaState: Int get() = 0

/** AndroidX SQLite's statement: the app's DbCursor (see Storage.kt). */
typealias SQLiteStatement = DbCursor

object StatementColumns {
    /** The index of a column by name, -1 when the statement has none of that name (CursorColumns.columnIndex). */
    @JvmStatic fun columnIndexOf(statement: SQLiteStatement, name: String): Int = CursorColumns.columnIndex(statement, name)
}

/** ArrayMap: a map kept in index order arrays. */
typealias IndexedMap = android.util.ArrayMap<Any?, Any?>

/** A thread's body (kind 1): runs block. */
class TaskThread(private val block: () -> Unit, private val kind: Byte) : Thread() {
    override fun run() = block()
}

/** Makes the app's default preferences (kind 1). */
class PreferencesCreator(private val context: Context, private val kind: Byte) : Callable<SharedPreferences> {
    override fun call(): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
