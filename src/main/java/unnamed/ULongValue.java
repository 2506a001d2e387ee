/*
 * Wraps a long as an unsigned 64-bit value: equality and hash use the raw bits, while ordering and
 * decimal text treat them as unsigned.
 */
package unnamed;

import kotlin.ULong;

public final class ULongValue implements Comparable {
    public static final ULong.Companion Companion = ULong.Companion;
    public final long data;

    public ULongValue(long j) {
        this.data = j;
    }

    public static final boolean equalsImpl(long j, long j2) {
        return j == j2;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Casting fails for non-ULongValue arguments. For example, -1 and 1 flip to Long.MAX_VALUE
        // and Long.MIN_VALUE + 1, so -1, the largest unsigned value, ranks above 1.
        long j = ((ULongValue) obj).data;
        // Flipping the sign bit turns the unsigned order into the signed one.
        return Objects2.compare(this.data ^ Long.MIN_VALUE, j ^ Long.MIN_VALUE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof ULongValue) && this.data == ((ULongValue) obj).data;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.data);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Radix 10, unsigned, so raw -1 prints as 18446744073709551615.
        return ErrorMessages2.toUnsignedString(this.data, 10);
    }
}
