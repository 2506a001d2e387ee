/*
 * Keeps the local state of OfflineTrackDownloadWorker.downloadWithRetry between suspensions, such
 * as the attempt count, track id, destination file, quality and pending values.
 */
package unnamed;

import com.talvador.music.data.offline.OfflineTrackDownloadWorker;

import java.io.File;

public final class DownloadContinuation2 extends ContinuationBase {
    public Object pendingValue;
    public Object retrying;
    public Object pendingState;
    public boolean isEnable;
    public boolean pendingFlag;
    public byte isPreview;
    public int attempt;
    public Object result;
    public int state;
    public String trackId;
    public File destination;
    public String quality;
    public String pendingName;
    public final OfflineTrackDownloadWorker worker;

    public DownloadContinuation2(OfflineTrackDownloadWorker offlineTrackDownloadWorker, ContinuationBase continuationBase) {
        super(continuationBase);
        this.worker = offlineTrackDownloadWorker;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Resuming stores the incoming value, sets the highest bit of state, and re-enters
        // downloadWithRetry with null and false placeholders plus this object.
        this.state |= Integer.MIN_VALUE;
        return this.worker.downloadWithRetry(null, null, null, false, null, this);
    }
}
