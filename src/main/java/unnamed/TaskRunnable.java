package unnamed;

/** Runnables posted by kind; kind 3 is the main-thread watchdog's ping. */
public final class TaskRunnable implements Runnable {
    public final byte kind;

    public TaskRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 3) {
            AnrWatchdog.ping();
        }
    }
}
