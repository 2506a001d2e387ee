// Stands in for the transport runtime's retry settings of one priority (a merged Firebase
// library's, not served) as SchedulerConfig reads them: the base delay and the longest delay, in
// milliseconds.
package unnamed;

public final class DelayConfig {
    public final long delta;
    public final long maxDelay;

    public DelayConfig(long delta, long maxDelay) {
        this.delta = delta;
        this.maxDelay = maxDelay;
    }
}
