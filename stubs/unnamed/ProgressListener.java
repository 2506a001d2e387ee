// Stands in for the progress callback that ProgressReporter reports to (a merged library's, not
// served): the known total, the bytes read so far and the fraction done (-1 when not known).
package unnamed;

public interface ProgressListener {
    void onProgress(long total, long bytesRead, float fraction);
}
