/*
 * Schedules a one-off startup callback on a pool from the provider, at most once per process.
 * start() checks and sets a static flag under the class lock, so later calls on this or any other
 * instance do nothing.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements TaskHook {
    /**
     * Set only inside the class-locked block below and never cleared in this class.
     */
    public static boolean scheduled;
    
    public final Factory schedulerProvider;

    public DelayedTaskScheduler(Factory schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    // schedules the callback once per process, ten minutes after this call
    @Override // unnamed.TaskHook
    public final void start() {
        synchronized (DelayedTaskScheduler.class) {
            if (!scheduled) {
                StartupRunnable startupRunnable = new StartupRunnable(this);
                jj4 scheduledPool = (jj4) this.schedulerProvider.get();
                TimeUnit timeUnit = TimeUnit.MINUTES;
                CallbackTask callbackTask = new CallbackTask(this, startupRunnable, scheduledPool, (byte) 15);
                scheduledPool.getClass();
                zk7 futureTask = new zk7(Executors.callable(callbackTask, null));
                // If schedule throws, the flag below stays false, so a later start() tries again.
                ScheduledFuture scheduledFuture = scheduledPool.x.schedule(futureTask, 10L, timeUnit);
                hj4 listenableHandle = new hj4(futureTask, scheduledFuture);
                // hj4 pairs the future task with its scheduled future, and the listener runs
                // through jv1.INSTANCE.
                listenableHandle.addListener(new ListenerAdapter(listenableHandle, (byte) 0), jv1.INSTANCE);
                scheduled = true;
            }
        }
    }
}
