/*
 * Base for tasks tied to a ReportTask: run skips execute and calls onCancelled when the task is
 * already cancelled, and otherwise passes any Exception from execute to the task before calling
 * onCancelled.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

/** A runnable that reports any uncaught exceptions to the {@code ReportTask}. */
public abstract class ReportingRunnable implements Runnable {

  public final ReportTask task;
  public final boolean reportErrors;
  public final long createdAtMillis;
  /**
   * Both a wall-clock and a monotonic creation time are kept; elapsedRealtime is not affected by
   * changes to the system clock.
   */
  public final long createdElapsedMillis;

  public ReportingRunnable(ReportTask task, boolean reportErrors) {
    this.task = Objects.requireNonNull(task);
    createdAtMillis = System.currentTimeMillis();
    createdElapsedMillis = SystemClock.elapsedRealtime();
    this.reportErrors = reportErrors;
  }

  public void onCancelled() {
    // Do nothing.
  }

  public abstract void execute();

  @Override
  public final void run() {
    if (task.cancelled) {
      onCancelled();
      return;
    }
    try {
      execute();
    } catch (Exception e) {
      task.reportError(e, false, reportErrors);
      onCancelled();
    }
  }
}
