/*
 * Immutable FlaggedValue that pairs any value with an enabled flag fixed at construction; both
 * getters return the stored values unchanged.
 */
package unnamed;

public final class TrackedValue implements FlaggedValue {
    public final Object value;
    public final boolean enabled;

    public TrackedValue(final Object value, final boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
