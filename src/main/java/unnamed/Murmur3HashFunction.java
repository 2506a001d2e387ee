/*
 * A hash-function value object whose instances all compare equal: equals checks only the type, and
 * hashCode is the hash of the class itself.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3HashFunction extends AbstractHashFunction implements Serializable {
    public static final int SEED;

    static {
        SEED = 0;
        int hashSeedValue = HashingDefaults.seed;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Murmur3HashFunction;
    }

    @Override
    public final int hashCode() {
        return Murmur3HashFunction.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
