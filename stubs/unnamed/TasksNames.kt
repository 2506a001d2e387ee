// Stands in for Play services' Tasks (not served) as CallbackDispatcher, its merged listener
// entries, reaches them: TaskHandle a Task, TaskCompletion the task a source completes (set once;
// its listeners are told on completion), TaskListener the entry a task tells, the listener kinds
// CompleteCallback (OnCompleteListener), SuccessCallback, FailureCallback, CancelCallback
// (OnCanceledListener), TaskContinuation (SuccessContinuation), ListenerExecutor the executor that
// runs a listener at once (TaskExecutors' direct one), CallbackRunnable the posted complete and
// failure steps (kinds 23 and 26).
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

abstract class TaskHandle {
    abstract fun isSuccessful(): Boolean

    abstract fun getResult(): Any?

    abstract fun getException(): Exception?

    /** Tells [listener] of the completion: at once when the task has completed already. */
    abstract fun addListener(listener: TaskListener)
}

class TaskCompletion : TaskHandle() {
    private val listeners = ArrayList<TaskListener>()
    private var complete = false
    private var result: Any? = null
    private var exception: Exception? = null
    @JvmField var canceled = false

    @Synchronized override fun isSuccessful(): Boolean = complete && !canceled && exception == null

    @Synchronized override fun getResult(): Any? {
        check(complete) { "Task is not yet complete" }
        if (canceled) throw CancellationException("Task is already canceled.")
        exception?.let { throw RuntimeException(it) }
        return result
    }

    @Synchronized override fun getException(): Exception? = exception

    override fun addListener(listener: TaskListener) {
        val done = synchronized(this) { if (!complete) listeners.add(listener); complete }
        if (done) listener.onTaskComplete(this)
    }

    /** setResult: fails when the task has completed already. */
    fun setResult(value: Any?) = finish { result = value }

    /** setException: fails when the task has completed already. */
    fun setException(error: Exception) = finish { exception = error }

    /** trySetCanceled: nothing when the task has completed already. */
    fun cancel() {
        if (synchronized(this) { !complete }) finish { canceled = true }
    }

    private fun finish(set: () -> Unit) {
        val told = synchronized(this) {
            check(!complete) { "Task is already complete" }
            complete = true
            set()
            ArrayList(listeners).also { listeners.clear() }
        }
        for (listener in told) listener.onTaskComplete(this)
    }
}

interface TaskListener {
    fun onTaskComplete(task: TaskHandle)
}

interface CompleteCallback {
    fun onComplete(task: TaskHandle)
}

interface SuccessCallback {
    fun onSuccess(result: Any?)
}

interface FailureCallback {
    fun onError(error: Exception)
}

interface CancelCallback {
    fun onFinished()
}

fun interface TaskContinuation {
    fun then(result: Any?): TaskHandle?
}

class ListenerExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}

/** A finished task handed to the dispatcher's complete (kind 23) or failure (kind 26) listener. */
class CallbackRunnable(
    private val dispatcher: CallbackDispatcher,
    @Suppress("unused") private val flag: Boolean,
    private val task: TaskHandle,
    private val kind: Byte,
) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            23 -> (dispatcher.delegate as CompleteCallback).onComplete(task)
            else -> (dispatcher.delegate as FailureCallback).onError(task.getException()!!)
        }
    }
}
