/*
 * Runs one step picked by kind: 3 pings AnrWatchdog, 4 hands the task's result to the dispatcher's
 * delegate as a SuccessCallback, and 11 runs the dispatcher's continuation on the result and
 * chains the task it returns back into the same dispatcher. Any other kind does nothing.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Runnables posted by kind; kind 3 is the main-thread watchdog's ping, kinds 4 and 11 a finished
 * task's steps that CallbackDispatcher posts: its success listener, and its continuation, whose
 * task then completes the dispatcher's own.
 */
public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final CallbackDispatcher dispatcher;
    public final TaskHandle task;

    /**
     * Leaves dispatcher and task null, which only kind 3 tolerates; kinds 4 and 11 dereference
     * both.
     */
    public TaskRunnable(byte kind) {
        this(null, null, kind);
    }

    public TaskRunnable(CallbackDispatcher dispatcher, TaskHandle task, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        if (this.kind == 3) {
            AnrWatchdog.ping();
        } else if (this.kind == 4) {
            ((SuccessCallback) this.dispatcher.delegate).onSuccess(this.task.getResult());
        } else if (this.kind == 11) {
            TaskHandle next;
            Exception failure = this.task.getException();
            // A failed task never reaches the continuation: its exception goes straight to
            // onError.
            if (failure != null) {
                this.dispatcher.onError(failure);
                return;
            }
            try {
                next = ((TaskContinuation) this.dispatcher.lock).then(this.task.getResult());
            } catch (CancellationException e) {
                this.dispatcher.onFinished();
                return;
            } catch (Exception e) {
                this.dispatcher.onError(e);
                return;
            }
            if (next == null) {
                this.dispatcher.onError(new NullPointerException("Continuation returned null"));
                return;
            }
            // The dispatcher is registered three times, as success, failure and cancel listener,
            // so whichever way next ends reaches it; the casts require it to implement all three
            // interfaces.
            ListenerExecutor direct = new ListenerExecutor();
            next.addListener(new CallbackDispatcher(direct, (SuccessCallback) this.dispatcher));
            next.addListener(new CallbackDispatcher(direct, (FailureCallback) this.dispatcher));
            next.addListener(new CallbackDispatcher(direct, (CancelCallback) this.dispatcher));
        }
    }
}
