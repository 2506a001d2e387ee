/*
 * Maps job priorities to delay settings and uses a clock to turn them into retry delays.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource timeSource, HashMap hashMap) {
        this.clock = timeSource;
        this.values = hashMap;
    }

    /**
     * The result is 3^(attemptNumber-1) times delta times the factor, kept no lower than the time
     * left until minTimestamp, then capped at maxDelay, so the cap wins over that floor. values
     * needs an entry for priority, or reading maxDelay throws NullPointerException.
     */
    public final long computeRetryDelay(JobPriority priority, long minTimestamp, int attemptNumber, boolean unitDelta) {
        long delay = minTimestamp - this.clock.getTime();
        DelayConfig config = (DelayConfig) this.values.get(priority);
        long delta = unitDelta ? 1L : config.delta;
        int previousAttempts = attemptNumber - 1;
        // 9.210340371976184 is ln(10000)
        double factor = Math.max(1.0, 9.210340371976184 / Math.log((delta > 1L ? delta : 2L) * previousAttempts));
        return Math.min(Math.max((long) (Math.pow(3.0, previousAttempts) * delta * factor), delay), config.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        return this.clock.equals(((SchedulerConfig) obj).clock) && this.values.equals(((SchedulerConfig) obj).values);
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
