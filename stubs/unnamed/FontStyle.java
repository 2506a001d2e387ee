package unnamed;

/**
 * Stands in for Compose UI's FontStyle in its boxed form (not served for Android): 0 normal, 1
 * italic, handed to a TextStyle's copy, which keeps it as given.
 */
public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && ((FontStyle) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
