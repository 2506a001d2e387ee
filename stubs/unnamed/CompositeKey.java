package unnamed;

/**
 * Stands in for the Compose runtime's currentCompositeKeyHash under the name CompositeKey: the
 * compound key hash of the group the composer is in.
 */
public final class CompositeKey {
    private CompositeKey() {
    }

    public static long resolveKey(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }
}
