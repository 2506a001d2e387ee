/*
 * Reverses another ordering by swapping the arguments it passes on. Reversing again returns the
 * wrapped ordering itself instead of a second wrapper, and equality, hashing and text all derive
 * from the wrapped one.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseOrdering extends BaseOrdering implements Serializable {
    public final BaseOrdering forward;

    public ReverseOrdering(BaseOrdering forwardOrder) {
        super(0);
        this.forward = forwardOrder;
    }

    @Override
    public final BaseOrdering reverse() {
        return this.forward;
    }

    @Override
    public final int compare(Object left, Object right) {
        return this.forward.compare(right, left);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseOrdering) {
            return this.forward.equals(((ReverseOrdering) object).forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negated so a reversed ordering usually hashes apart from its forward one; a forward hash
        // of 0 gives 0 for both.
        return -this.forward.hashCode();
    }

    @Override
    public final String toString() {
        return this.forward.toString().concat(".reverse()");
    }
}
