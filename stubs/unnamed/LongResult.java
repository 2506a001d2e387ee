// Stands in for a merged library value class under the name LongResult: one packed long, as the
// code's span lambdas return it (built from Objects2.packValue / bitMask).
package unnamed;

public final class LongResult {
    public final long packedValue;

    public LongResult(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongResult && ((LongResult) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
