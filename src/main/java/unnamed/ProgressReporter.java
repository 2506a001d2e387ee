/*
 * Accumulates transferred bytes and forwards each update, with a progress fraction, to a listener.
 */
package unnamed;

public final class ProgressReporter implements TransferObserver {
    public final ProgressListener listener;
    public final long knownTotal;
    public final int fallbackTotal;
    public long bytesRead;
    public int countRead;

    public ProgressReporter(ProgressListener progressListener, long totalLen, int fallbackCount, long bytesRead, int countRead) {
        this.listener = progressListener;
        this.knownTotal = totalLen;
        this.fallbackTotal = fallbackCount;
        this.bytesRead = bytesRead;
        this.countRead = countRead;
    }

    /**
     * A knownTotal of -1 or 0 counts as unknown, so the fraction falls back to countRead over
     * fallbackTotal; when that total is 0 too, it returns -1.
     */
    public final float getProgressFraction() {
        if (this.knownTotal == -1 || this.knownTotal == 0) {
            if (this.fallbackTotal == 0) {
                return -1.0f;
            }
            return FractionUtils.ratio(this.countRead, this.fallbackTotal);
        }
        return FractionUtils.ratio(this.bytesRead, this.knownTotal);
    }

    @Override
    public final void report(long current, long total, long bytesRead) {
        this.bytesRead += bytesRead;
        this.listener.onProgress(this.knownTotal, this.bytesRead, getProgressFraction());
    }
}
