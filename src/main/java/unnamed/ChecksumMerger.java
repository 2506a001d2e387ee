/*
 * Merges two byte-array values by ignoring the first and returning the second only when its
 * contents equal the reference; otherwise it returns the reference.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ChecksumMerger implements BiFunction {
    public final byte[] reference;

    public ChecksumMerger(byte[] reference) {
        this.reference = reference;
    }

    @Override
    public final Object apply(Object first, Object second) {
        if (!Arrays.equals((byte[]) second, this.reference)) {
            return this.reference;
        }
        return (byte[]) second;
    }
}
