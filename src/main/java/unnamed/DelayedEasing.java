/*
 * Interpolates a float between a start and an end position over a fixed duration that begins after
 * a delay, shaping progress with an easing curve. applyPacked maps a time to a value,
 * scaleFromPacked estimates velocity by calling applyPacked twice, and packScale reports the total
 * time, delay plus duration.
 */
package unnamed;

public final class DelayedEasing implements ScalingFunction {
    public final int durationMillis;
    public final CacheValueType easing;
    public final long durationNanos;
    public final long delayNanos;

    // Duration and delay are given in milliseconds and kept in nanoseconds.
    public DelayedEasing(
            int durationMillis, int delayMillis, CacheValueType easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // The long literal widens the product before multiplying, so 3,000 ms becomes
        // 3,000,000,000 ns without int overflow.
        this.durationNanos = durationMillis * 1_000_000L;
        this.delayNanos = delayMillis * 1_000_000L;
    }

    @Override
    public final float applyPacked(long timeNs, float startPosition, float endPosition, float target) {
        long elapsed = timeNs - delayNanos;
        if (elapsed < 0L) elapsed = 0L;
        elapsed = Math.min(elapsed, durationNanos);
        // Elapsed time is clamped to 0..duration, so the fraction stays in 0..1, and a zero
        // duration jumps straight to 1; for example, a 300 ms duration, a 100 ms delay and a time
        // of 250 ms give 150/300 = 0.5.
        float fraction = durationMillis == 0 ? 1f : elapsed / (float) durationNanos;
        float value = easing.transform(fraction);
        return endPosition * value + (1 - value) * startPosition;
    }

    // Velocity per second, from the value change over the last millisecond.
    @Override
    public final float scaleFromPacked(long t, float initialPosition, float currentPosition, float cachedValue) {
        long adjusted = t - delayNanos;
        if (adjusted < 0L) adjusted = 0L;
        long clamped = Math.min(adjusted, durationNanos);
        // Before the delay ends there is no earlier sample, so cachedValue is returned unchanged.
        if (clamped == 0L) return cachedValue;
        float prev = applyPacked(clamped - 1_000_000L, initialPosition, currentPosition, cachedValue);
        float curr = applyPacked(clamped, initialPosition, currentPosition, cachedValue);
        return (curr - prev) * 1_000f;
    }

    @Override
    public final long packScale(float initialPosition,
                          float currentPosition,
                          float cachedValue) {
        return delayNanos + durationNanos;
    }
}
