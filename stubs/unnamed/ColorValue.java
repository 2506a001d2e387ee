package unnamed;

/**
 * Stands in for Compose's Color (a value class over a packed colour) under the name ColorValue: the
 * boxed colour (packedValue), and on packed colours withAlpha (Color.copy(alpha)); TRANSPARENT and
 * BLACK are Color.Transparent and Color.Black packed.
 */
public final class ColorValue {
    public static final long TRANSPARENT = h81.f;
    public static final long BLACK = dz7.h(0xFF000000);
    /** The default fill of vector icon paths: black. */
    public static final long DEFAULT_COLOR = BLACK;

    public final long packedValue;
    /** The packed colour under the name the lyrics lines read it by. */
    public final long value;

    public ColorValue(long packedValue) {
        this.packedValue = packedValue;
        this.value = packedValue;
    }

    public static long withAlpha(float alpha, long color) {
        return h81.b(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return h81.h(packedValue);
    }
}
