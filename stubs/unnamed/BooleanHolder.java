package unnamed;

import java.io.Serializable;

/**
 * Stands in for Kotlin's Ref.BooleanRef (a captured, mutable boolean) under the name BooleanHolder.
 * toString prints the bare value.
 */
public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
