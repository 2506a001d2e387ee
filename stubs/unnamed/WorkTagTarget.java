package unnamed;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.impl.WorkDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for WorkManager's WorkManagerImpl (not served for Android) under the name the code gives
 * it: a view of the in-process WorkManager stand-in (bz7) with its context, configuration, task
 * executor and work database; it has no schedulers, since the stand-in starts work when it is
 * enqueued. ProcessUtils also takes its class loader.
 */
public class WorkTagTarget {
    public final WorkManager manager;
    public final Context context;
    public final WorkConfiguration configuration = new WorkConfiguration();
    public final j81 executors;
    public final WorkDatabase workDatabase;
    public final List<Object> schedulers = Collections.emptyList();

    WorkTagTarget(WorkManager manager, Context context) {
        this.manager = manager;
        this.context = context;
        this.executors = manager.d;
        this.workDatabase = manager.c;
    }

    /** WorkManagerImpl.getInstance: the application's WorkManager. */
    public static WorkTagTarget of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new WorkTagTarget(WorkManager.getInstance(app), app);
    }
}
