/*
 * Wraps one packed int with value equality: two instances are equal exactly when packedValue
 * matches.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PointerKeyboardModifiers) {
            PointerKeyboardModifiers other = (PointerKeyboardModifiers)object;
            if (this.packedValue == other.packedValue) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so packedValue 5 hashes to 5.
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringFormat.concatInt("PointerKeyboardModifiers(packedValue=", this.packedValue, ")");
    }
}
