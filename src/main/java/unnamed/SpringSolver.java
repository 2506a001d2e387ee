/*
 * Advances a damped spring analytically. It works on the offset from target and picks the
 * over-damped, under-damped or critically damped closed-form solution by dampingRatio. It returns
 * the new position and velocity packed as float bits in one long. naturalFrequency is a per-second
 * rate, since it multiplies elapsed seconds.
 */
package unnamed;

public final class SpringSolver {

    public float target;

    public double naturalFrequency;
    public float dampingRatio;

    // Advances the spring by timeElapsed milliseconds; returns the new position (high 32 bits)
    // and velocity (low 32 bits) as raw float bits.
    public final long stepPacked(float position, float velocity, long timeElapsed) {
        float displacement = position - this.target;
        // Converts milliseconds to seconds; 16 ms gives 0.016.
        double seconds = timeElapsed / 1000.0;
        float damping = this.dampingRatio;
        double dampingSquared = (double) damping * damping;
        double frequency = this.naturalFrequency;
        // Decay rate −ζω shared by all three cases; ζ 0.5 and ω 10 give −5.
        double decay = -damping * frequency;
        double newPosition;
        double newVelocity;
        if (damping > 1.0F) {
            // Over-damped
            double root = Math.sqrt(dampingSquared - 1.0) * frequency;
            double gammaPlus = decay + root;
            double gammaMinus = decay - root;
            double start = displacement;
            // Fits A·e^(γ−·t) + B·e^(γ+·t) to the start offset and the starting velocity, so that
            // A + B = start and A·γ− + B·γ+ = velocity.
            double coeffB = (gammaMinus * start - velocity) / (gammaMinus - gammaPlus);
            double coeffA = start - coeffB;
            double minusExponent = gammaMinus * seconds;
            double minusTerm = Math.exp(minusExponent) * coeffA;
            double plusExponent = seconds * gammaPlus;
            newPosition = Math.exp(plusExponent) * coeffB + minusTerm;
            double minusVelocity = Math.exp(minusExponent) * (coeffA * gammaMinus);
            double plusVelocity = Math.exp(plusExponent) * (coeffB * gammaPlus);
            newVelocity = plusVelocity + minusVelocity;
        } else if (damping != 1.0F) {
            // Under-damped
            double dampedFrequency = Math.sqrt(1.0 - dampingSquared) * frequency;
            double start = displacement;
            double sinCoeff = (-decay * start + velocity) * (1.0 / dampedFrequency);
            double angle = dampedFrequency * seconds;
            double decayExponent = seconds * decay;
            double envelope = Math.exp(decayExponent);
            double cosTerm = Math.cos(angle) * start;
            newPosition = (Math.sin(angle) * sinCoeff + cosTerm) * envelope;
            double velocityEnvelope = Math.exp(decayExponent);
            double sinTerm = Math.sin(angle) * (-dampedFrequency * start);
            newVelocity = (Math.cos(angle) * (dampedFrequency * sinCoeff) + sinTerm) * velocityEnvelope + decay * newPosition;
        } else {
            // Critically damped
            double start = displacement;
            // With coeff = ω·start + velocity, x(t) = (start + coeff·t)·e^(−ωt) begins at start
            // with the given velocity.
            double coeff = frequency * start + velocity;
            double exponent = -frequency * seconds;
            double linear = seconds * coeff + start;
            newPosition = Math.exp(exponent) * linear;
            double decayVelocity = Math.exp(exponent) * linear * -this.naturalFrequency;
            double growthVelocity = Math.exp(exponent) * coeff;
            newVelocity = growthVelocity + decayVelocity;
        }
        // Position fills the high 32 bits; the mask stops sign extension of the velocity bits from
        // overwriting them.
        return (long) Float.floatToRawIntBits((float) (newPosition + this.target)) << 32
                | Float.floatToRawIntBits((float) newVelocity) & 0xFFFFFFFFL;
    }
}
