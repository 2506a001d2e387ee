/*
 * Forwards a finished TaskHandle to one of five callback kinds, fixed by the constructor that was
 * used and stored in type. onTaskComplete is the entry point: type 0 runs a cancel callback on the
 * calling thread, types 1 and 2 post a CallbackRunnable, and types 3 and 4 post a TaskRunnable,
 * each on the given executor. The onError, onFinished and onSuccess methods cast the delegate to
 * TaskCompletion. Only the type 4 constructor declares its delegate parameter as TaskCompletion.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements TaskListener, SuccessCallback, FailureCallback, CancelCallback {
   public final Object delegate;
   public final Executor executor;
   // For type 4 this holds the continuation instead of a plain lock object
   public final Object lock;
   // Selects which kind of callback this dispatcher forwards a finished task to
   public final byte type;

   public CallbackDispatcher(Executor executor, CompleteCallback delegate) {
      this.type = 1;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   public CallbackDispatcher(Executor executor, FailureCallback delegate) {
      this.type = 2;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   public CallbackDispatcher(Executor executor, TaskContinuation continuation, TaskCompletion delegate) {
      this.type = 4;
      this.executor = executor;
      this.lock = continuation;
      this.delegate = delegate;
   }

   public CallbackDispatcher(Executor executor, SuccessCallback delegate) {
      this.type = 3;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   public CallbackDispatcher(ListenerExecutor executor, CancelCallback delegate) {
      this.type = 0;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   /**
    * Used by type 3. A task whose isSuccessful returns false is dropped, and no runnable is
    * posted.
    */
   private final void dispatchIfSuccessful(TaskHandle task) {
      if (task.isSuccessful()) {
         synchronized (this.lock) {}
         this.executor.execute(new TaskRunnable(this, task, (byte) 4));
         return;
      }
   }

   @Override
   public final void onTaskComplete(TaskHandle task) {
      // Only type 0 calls its delegate on the current thread. Every other type posts to the
      // executor, so the callback runs wherever that executor runs it.
      switch (this.type) {
      case 0:
         // Reads the canceled field directly, so type 0 requires the task to be a TaskCompletion
         // instance. A task that is not canceled produces no callback.
         if (((TaskCompletion) task).canceled) {
            synchronized (this.lock) {}
            // The cancel callback runs directly on the calling thread
            synchronized (this.lock) {
               ((CancelCallback) this.delegate).onFinished();
            }
         }
         return;
      case 1:
         synchronized (this.lock) {}
         this.executor.execute(new CallbackRunnable(this, false, task, (byte) 23));
         return;
      case 2:
         // A canceled task is also not successful, so the second test keeps cancellations out.
         // Only tasks that are neither successful nor canceled reach the failure path.
         if (!task.isSuccessful() && !((TaskCompletion) task).canceled) {
            synchronized (this.lock) {}
            this.executor.execute(new CallbackRunnable(this, false, task, (byte) 26));
         }
         return;
      case 3:
         this.dispatchIfSuccessful(task);
         return;
      default:
         // Type 4 posts for every outcome, with no success or cancel check. The runnable receives
         // this dispatcher, whose lock field holds the continuation.
         TaskRunnable runnable = new TaskRunnable(this, task, (byte) 11);
         this.executor.execute(runnable);
         return;
      }
   }

   @Override
   public final void onError(Exception error) {
      ((TaskCompletion) this.delegate).setException(error);
   }

   @Override
   public final void onFinished() {
      ((TaskCompletion) this.delegate).cancel();
   }

   @Override
   public final void onSuccess(Object result) {
      ((TaskCompletion) this.delegate).setResult(result);
   }
}
