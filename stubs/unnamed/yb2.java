package unnamed;

/**
 * Stands in for Compose's FlingInfo (not served for Android) under the short name the fling
 * calculation builds: the initial velocity, the distance the fling covers and its duration in ms.
 */
public final class yb2 {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public yb2(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
