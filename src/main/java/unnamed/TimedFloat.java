/*
 * Animation frame holding one mutable float; copyFrom copies it from another TimedFloat, and
 * copyAt makes a new frame with the same value at the given time.
 */
package unnamed;

public final class TimedFloat extends AnimationFrame {
    public float value;

    public TimedFloat(float value, long timeNanos) {
        super(timeNanos);
        this.value = value;
    }

    @Override
    public final void copyFrom(AnimationFrame src) {
        this.value = ((TimedFloat) src).value;
    }

    @Override
    public final AnimationFrame copyAt(long timeNanos) {
        return new TimedFloat(this.value, timeNanos);
    }
}
