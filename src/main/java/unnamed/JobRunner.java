/*
 * Declares three callbacks: an intent start, a job run and a job stop.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobRunner {
    void onStartIntent(final Intent intent);

    void onJobRun(final JobParameters jobParams);

    boolean onStopJob(int jobId);
}
