// Stands in for the library internals DispatchTask2's kinds 0, 1, 10, 11 and 12 reach, whose library
// the code does not tell: responses keyed by request (kind 0), a registry of keys (kind 1), a task
// executor and its queued task (kind 10), a command receiver (kind 11) and value-change listeners
// (kind 12). No first-commit code builds these kinds.
package unnamed

import android.util.LongSparseArray
import java.util.concurrent.Executor

fun interface ResponseTarget {
    fun onResponse(key: Long, response: Any?)
}

object ResponseDispatcher {
    /** Hands each response to the target with its key, in key order. */
    @JvmStatic
    fun dispatch(target: ResponseTarget, responses: LongSparseArray<*>) {
        for (i in 0 until responses.size()) target.onResponse(responses.keyAt(i), responses.valueAt(i))
    }
}

class KeyRegistry {
    @JvmField val keys: MutableSet<String> = HashSet()
}

open class TaskExecutorBase(@JvmField val worker: Executor)

class TaskExecutor(worker: Executor) : TaskExecutorBase(worker)

/** A task queued on a TaskExecutor. */
class QueuedTask(private val block: Runnable) {
    fun run() = block.run()
}

/** Kind 1: runs the queued task on the executor's worker. */
class QueuedTaskRunnable(private val task: QueuedTask, @Suppress("unused") private val executor: TaskExecutorBase, private val kind: Byte) : Runnable {
    override fun run() = when (kind.toInt()) {
        1 -> task.run()
        else -> throw IllegalStateException("No body for kind $kind")
    }
}

/** Compose text's EditCommand, as DeleteAllCommand is one: applied to the editing buffer (see EditCommandNames.kt). */
interface Command {
    fun execute(context: CommandContext)
}

fun interface CommandReceiver {
    fun handle(command: Command)
}

class ChangeEvent(@JvmField val value: Any?)

fun interface ValueChangeListener {
    fun onChanged(value: Any?)
}
