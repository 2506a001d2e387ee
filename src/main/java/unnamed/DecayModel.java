/*
 * Derives a fixed coefficient from a density and a threshold, then maps an input to a yb2 holding
 * the input, a scaled exponential value and a millisecond duration, both taken from one logarithm.
 */
package unnamed;

public final class DecayModel {
    public final float scaleFactor;
    public final float threshold;

    public DecayModel(float f, bu1 density) {
        this.threshold = f;
        // Deceleration coefficient scaled by the density value
        float coefficient = density.getDensity() * 386.0878f * 160.0f * 0.84f;
        this.scaleFactor = coefficient;
    }

    public final yb2 sample(float f) {
        double dLog = velocityLog(f);
        return new yb2(f, (float) (Math.exp(1.7362676463664735d * dLog) * ((double) (this.threshold * this.scaleFactor))), (long) (Math.exp(dLog / 1.3582017421722412d) * 1000.0d));
    }

    public final double velocityLog(float f) {
        float[] affinity = bg.a;
        float scaled = this.threshold * this.scaleFactor;
        // An f of 0 gives negative infinity here, so sample then returns 0 for both derived
        // values, provided threshold times scaleFactor is finite and positive.
        return Math.log(((double) (Math.abs(f) * 0.35f)) / scaled);
    }
}
