/*
 * Wraps a single boolean as an Asn1Object value whose tag class comes from tagClassOf((byte) -32).
 * Ordering compares tag classes first and then the flag, and equality and hashing use the same two
 * parts.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanSetting extends Asn1Object {
    public final boolean enabled;

    public BooleanSetting(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final int defaultTagClass() {
        return Asn1Object.tagClassOf((byte) -32);
    }

    @Override
    public final int compareTo(Object obj) {
        Asn1Object other = (Asn1Object) obj;
        int otherTagClass = other.defaultTagClass();
        int tagClass = Asn1Object.tagClassOf((byte) -32);
        if (tagClass != otherTagClass) {
            return tagClass - other.defaultTagClass();
        }
        BooleanSetting otherSetting = (BooleanSetting) other;
        // false ranks as 20 and true as 21, so false sorts before true and the result is always
        // -1, 0 or 1.
        return (true != this.enabled ? 20 : 21) - (true != otherSetting.enabled ? 20 : 21);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class cls = obj.getClass();
        // Requires an exact class match before comparing the flag.
        if (BooleanSetting.class != cls) {
            return false;
        }
        BooleanSetting otherSetting = (BooleanSetting) obj;
        return this.enabled == otherSetting.enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(Asn1Object.tagClassOf((byte) -32)), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final String toString() {
        return Boolean.toString(this.enabled);
    }
}
