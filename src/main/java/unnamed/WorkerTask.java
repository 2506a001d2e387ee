/*
 * Callable that does one of two jobs, chosen by kind. Kind 0 decides whether the runner's work
 * entry should be left alone. It returns TRUE when the entry is not ENQUEUED, or when it is
 * repeating or already attempted and runs before its next run time, logging each case at debug
 * level. FALSE means it may run now. Any other kind moves the work from ENQUEUED to RUNNING
 * through the DAO, runs a KeyQuery for the work id, sets status code -256 and returns TRUE. For
 * any other state it changes nothing and returns FALSE.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkerTask implements Callable {
  public final byte kind;
  public final WorkerRunner worker;

  public WorkerTask(WorkerRunner worker, byte kind) {
    this.kind = kind;
    this.worker = worker;
  }

  @Override
  public final Object call() {
    byte selector = kind;
    WorkState enqueued = WorkState.ENQUEUED;
    WorkerRunner runner = worker;
    switch (selector) {
      case 0:
        WorkEntry entry = runner.entry;
        String name = entry.workerName;
        if (entry.state != enqueued) {
          String tag = WorkerRunnerTags.TAG;
          Logger2 logger = Logger2.getInstance();
          String suffix = " is not in ENQUEUED state. Nothing more to do";
          String message = name + suffix;
          logger.debug(tag, message);
          return Boolean.TRUE;
        }
        // State is already known to be ENQUEUED here, so the second test reduces to runAttempts >
        // 0. An entry tried before is therefore held to its schedule just like a repeating one.
        if (entry.isRepeating() || entry.state == enqueued && entry.runAttempts > 0) {
          long currentTimeMillis = System.currentTimeMillis();
          // For example, a next run time 10000 ms ahead of now returns TRUE and delays the work.
          // At or after that time the check falls through to FALSE.
          if (currentTimeMillis < entry.nextRunTime()) {
            Logger2 logger2 = Logger2.getInstance();
            String prefix = "Delaying execution for ";
            String reason = " because it is being executed before schedule.";
            String partial = prefix + name;
            String delayMessage = partial + reason;
            String tag2 = WorkerRunnerTags.TAG;
            logger2.debug(tag2, delayMessage);
            return Boolean.TRUE;
          }
        }
        return Boolean.FALSE;
      default:
        WorkEntryDao dao = runner.dao;
        String workId = runner.workId;
        WorkState state = dao.getState(workId);
        // Only ENQUEUED work is moved on. Any other state returned by getState, null included,
        // leaves the entry untouched and returns FALSE.
        if (state == enqueued) {
          dao.setState(WorkState.RUNNING, workId);
          ((Number) Objects2.performQuery(dao.database, false, true, new KeyQuery(workId, (byte) 21))).intValue();
          dao.setStatusCode(-256, workId);
          return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
  }
}
