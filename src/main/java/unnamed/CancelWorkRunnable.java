/*
 * Runs one of two rescheduling routines for a WorkTagTarget, chosen by the mode byte, and returns
 * Unit. Mode 0 wraps a DispatchTask2 over the work database and target in a ShaderProvider and
 * passes it to workDatabase.p. Every other mode cancels pending system jobs and then runs a query
 * on the work database. Both paths end by calling SchedulerUtils.schedule with the target's
 * configuration, database and schedulers, so scheduling always comes after that path's database
 * step.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelWorkRunnable implements Function0 {
    /**
     * Only the value 0 selects the database-task path; any other byte, such as 1, takes the
     * default job-cancel path.
     */
    public final byte mode;
    public final WorkTagTarget workerImpl;

    public CancelWorkRunnable(WorkTagTarget workerImpl, byte b) {
        this.mode = b;
        this.workerImpl = workerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WorkTagTarget workerImpl = this.workerImpl;
        switch (this.mode) {
            case 0:
                WorkDatabase workDatabase = workerImpl.workDatabase;
                workDatabase.getClass();
                workDatabase.p(new ShaderProvider(new DispatchTask2(workDatabase, workerImpl, (byte) 8), (byte) 10));
                SchedulerUtils.schedule(workerImpl.configuration, workDatabase, workerImpl.schedulers);
                break;
            default:
                // Cancel every pending system job, then schedule the stored work again.
                WorkDatabase workDatabase2 = workerImpl.workDatabase;
                Context context = workerImpl.context;
                String prefix = JobSchedulerHelper.TAG;
                // cancelAll on the per-context schedulers runs only on API 34 and above; lower
                // levels rely on the loop below alone.
                if (Build.VERSION.SDK_INT >= 34) {
                    WorkJobSchedulers.forContext(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList arrayListB = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                // A null or empty pending list skips the loop; otherwise each job is cancelled by
                // its id.
                if (arrayListB != null && !arrayListB.isEmpty()) {
                    Iterator it = arrayListB.iterator();
                    while (it.hasNext()) {
                        JobInfo jobInfo = (JobInfo) it.next();
                        JobSchedulerHelper.cancelJob(jobScheduler, jobInfo.getId());
                    }
                }
                ((Number) Objects2.runQuery(workDatabase2.x().db, false, true, new QueryTransform((byte) 26))).intValue();
                SchedulerUtils.schedule(workerImpl.configuration, workDatabase2, workerImpl.schedulers);
                break;
        }
        return unit;
    }
}
