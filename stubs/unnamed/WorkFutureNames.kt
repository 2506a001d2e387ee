// Stands in for concurrent-futures' CallbackToFutureAdapter and WorkManager's executeAsync pieces
// (not served) as ExecutorTask kind 1 (executeAsync's resolver) uses them: TaskSubmitter is the
// Resolver, FutureCompleter the Completer (settling its future; cancellationFuture completes when
// that future is cancelled), CompleterFuture its ResolvableFuture, CancelListener the listener
// that marks the work cancelled, ExecuteRunnable the runnable that runs the work unless it was
// cancelled and settles the completer with its result or error, DirectExecutor WorkManager's
// DirectExecutor.
package unnamed

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** CallbackToFutureAdapter.Resolver: attaches the completer of the future being made. */
interface TaskSubmitter {
    fun submitTask(completer: FutureCompleter): Any?
}

/** concurrent-futures' ResolvableFuture: runs a listener on its executor once it is done. */
class CompleterFuture : CompletableFuture<Any?>() {
    fun addListener(listener: Runnable, executor: Executor) {
        whenComplete { _, _ -> executor.execute(listener) }
    }
}

/** CallbackToFutureAdapter.Completer of future. */
class FutureCompleter(@JvmField val future: CompletableFuture<Any?>) {
    @JvmField var cancellationFuture: CompleterFuture? = CompleterFuture().also { cancelled ->
        future.whenComplete { _, _ -> if (future.isCancelled) cancelled.complete(null) }
    }

    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.completeExceptionally(error)
}

/** executeAsync's cancellation listener: marks the work cancelled. */
class CancelListener(private val cancelled: AtomicBoolean, @Suppress("UNUSED_PARAMETER") kind: Byte) : Runnable {
    override fun run() = cancelled.set(true)
}

/** executeAsync's runnable: runs the work unless it was cancelled, settling the completer. */
class ExecuteRunnable(
    private val cancelled: AtomicBoolean,
    private val completer: FutureCompleter,
    private val work: Function0<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Runnable {
    override fun run() {
        if (cancelled.get()) return
        try {
            completer.set(work.invoke())
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}

/** WorkManager's DirectExecutor: runs each command on the calling thread. */
enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
