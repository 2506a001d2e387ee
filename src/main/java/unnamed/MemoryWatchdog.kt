package unnamed

import android.content.Context

/** Watches the Java heap from its own thread for as long as the process lives. */
object MemoryWatchdog {
    /** Static, so a second Application.onCreate in the same process starts no second watchdog. */
    @Volatile
    var started = false

    /** Runs BackgroundTaskRunner's heap check (task 2) on the calling thread; it never returns. */
    fun run(context: Context) {
        BackgroundTaskRunner(context, 2.toByte()).invoke()
    }
}
