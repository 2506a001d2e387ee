package unnamed;

/** A data-class hash step under the name the merged code uses: adds a field's hash (0 for null) and multiplies. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int prev, int multiplier, Object value) {
        return (prev + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
