// Stands in for WorkManager's WorkerStoppedException (androidx.work, not served): the cancellation a
// running worker's job gets when the worker is stopped, carrying the stop reason (code).
package unnamed;

import java.util.concurrent.CancellationException;

public final class WorkerStoppedException extends CancellationException {
    public final int code;

    public WorkerStoppedException(int code) {
        this.code = code;
    }
}
