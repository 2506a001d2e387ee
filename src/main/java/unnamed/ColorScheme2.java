/*
 * Holds six packed colour values as longs and gives them value equality: equals compares the
 * fields one by one through ULongValue.equalsImpl and returns false at the first mismatch, while
 * hashCode folds the same fields in a fixed order.
 */
package unnamed;

public final class ColorScheme2 {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long background;
    public final long error;

    public ColorScheme2(long primary, long secondary, long tertiary, long surface, long background, long error) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.background = background;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equal only when all six colours match, each checked with ULongValue.equalsImpl.
        if (other == null || !(other instanceof ColorScheme2)) return false;
        ColorScheme2 that = (ColorScheme2)other;
        long thatPrimary = that.primary;
        int hashSeed = HashSeed.seed;
        if (!ULongValue.equalsImpl(this.primary, thatPrimary)) return false;
        if (!ULongValue.equalsImpl(secondary, that.secondary)) return false;
        if (!ULongValue.equalsImpl(tertiary, that.tertiary)) return false;
        if (!ULongValue.equalsImpl(surface, that.surface)) return false;
        if (!ULongValue.equalsImpl(background, that.background)) return false;
        if (!ULongValue.equalsImpl(error, that.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashSeed = HashSeed.seed;
        // The fold runs primary, secondary, tertiary, surface and background through
        // HashUtils.combine with multiplier 31, then adds error's Long.hashCode last, so the field
        // order is part of the hash.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(primary) * 31, 31, secondary), 31, tertiary), 31, surface), 31, background);
        return Long.hashCode(error) + hash;
    }
}
