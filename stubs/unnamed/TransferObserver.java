// Stands in for the transfer callback that ProgressReporter implements (a merged library's, not
// served): told, as a transfer goes on, the current and total counts and the bytes read since the
// last report.
package unnamed;

public interface TransferObserver {
    void report(long current, long total, long bytesRead);
}
