// Stands in for androidx.arch.core's ArchTaskExecutor under the code's name: one shared instance
// whose default delegate runs disk and network work on a small pool of background threads.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppTaskExecutor {
    private static final AppTaskExecutor INSTANCE = new AppTaskExecutor();

    public final Default delegate = new Default();

    public static AppTaskExecutor getInstance() {
        return INSTANCE;
    }

    public static final class Default {
        public final Executor ioExecutor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "arch_disk_io");
            thread.setDaemon(true);
            return thread;
        });
    }
}
