/*
 * Wraps a single DecaySpec, fixed at construction and exposed as target.
 */
package unnamed;

public final class DataHolder {
    public final DecaySpec target;

    public DataHolder(DecaySpec decaySpec) {
        this.target = decaySpec;
    }
}
