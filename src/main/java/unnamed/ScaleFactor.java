/*
 * Immutable pair of floats packed in one long, the first in the high 32 bits and the second in the
 * low 32. Equality and hashing compare raw bits, and format prints both, e.g. 0x3F80000040000000L
 * as "ScaleFactor(1.0, 2.0)".
 */
package unnamed;

public final class ScaleFactor {
    public final long packedValue;

    public ScaleFactor(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String format(long packedValue) {
        return "ScaleFactor(" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", " + Float.intBitsToFloat((int) (packedValue & 4294967295L)) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ScaleFactor) && this.packedValue == ((ScaleFactor) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long packedValue = this.packedValue;
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
