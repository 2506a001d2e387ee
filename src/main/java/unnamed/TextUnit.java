/*
 * Wraps a raw long unit code and names it: 0 is "Unspecified", 1 shifted left 32 bits (4294967296)
 * is "Sp", 2 shifted left 32 bits is "Em", and any other value is "Invalid". Equality and hash use
 * only the raw value.
 */
package unnamed;

public final class TextUnit {
    public final long raw;

    public TextUnit(long raw) {
        this.raw = raw;
    }

    public static final boolean isSame(long first, long second) {
        return first == second;
    }

    public static String unitName(long value) {
        if (isSame(value, 0L)) return "Unspecified";
        if (isSame(value, 4294967296L)) return "Sp";
        if (isSame(value, 8589934592L)) return "Em";
        return "Invalid";
    }

    @Override public final boolean equals(Object other) {
        if (other instanceof TextUnit) {
            long otherRaw = ((TextUnit)other).raw;
            if (raw == otherRaw) return true;
        }
        return false;
    }

    @Override public final int hashCode() {
        return Long.hashCode(raw);
    }

    @Override public final String toString() {
        return unitName(raw);
    }
}
