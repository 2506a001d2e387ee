/*
 * Contract for a decay curve: its start value, run time for a value, and value and velocity at a
 * play time.
 */
package unnamed;

public interface DecaySpec {
    float getInitialValue();
    long getDurationNanos(float value);
    float valueAtTime(float initialVelocity, long playTime);
    float velocityAtTime(float initialValue, float initialVelocity, long playTime);
    float getTargetValue(float initialVelocity, float playTime);
}
