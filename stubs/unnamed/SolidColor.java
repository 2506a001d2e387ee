package unnamed;

/**
 * Stands in for Compose UI's SolidColor brush (androidx.compose.ui.graphics): one packed colour,
 * equal to another SolidColor of the same colour.
 */
public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + Long.toHexString(this.value) + ")";
    }
}
