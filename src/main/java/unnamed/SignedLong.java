/*
 * Wraps a long as an Asn1Object whose tag class depends on its sign, and orders such objects by
 * tag class first and magnitude second. equals and hashCode both rest on the stored value, and
 * toString prints it in decimal.
 */
package unnamed;

import java.util.Arrays;

public final class SignedLong extends Asn1Object {
    public final long value;

    public SignedLong(long value) {
        this.value = value;
    }

    @Override
    public final int defaultTagClass() {
        // Zero and positive values pass 0 to tagClassOf, while negative values pass 32.
        return tagClassOf(value >= 0L ? (byte) 0 : (byte) 32);
    }

    @Override
    public final int compareTo(Object o) {
        Asn1Object other = (Asn1Object) o;
        // Objects with different tag classes are ordered by that difference alone, so the cast
        // below is reached only when the tag classes are equal; it throws ClassCastException if
        // other is not a SignedLong.
        int tagDiff = defaultTagClass() - other.defaultTagClass();
        if (tagDiff != 0) {
            return tagDiff;
        }
        // Compare absolute values (for signed integers)
        long abs = Math.abs(value);
        // Math.abs(Long.MIN_VALUE) is still Long.MIN_VALUE, so that value compares below every
        // other value in its tag class; among other negatives, -1 sorts before -5.
        long otherAbs = Math.abs(((SignedLong) other).value);
        if (abs < otherAbs) {
            return -1;
        } else if (abs > otherAbs) {
            return 1;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignedLong value1 = (SignedLong) o;
        return value == value1.value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(defaultTagClass()), Long.valueOf(value)});
    }

    @Override
    public final String toString() {
        return Long.toString(value);
    }
}
