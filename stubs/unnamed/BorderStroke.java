package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose Foundation's alignment lambda of Arrangement.spacedBy under the name
 * BorderStroke (kind 19, the only kind the code makes): given the free space and the layout
 * direction, the offset of the content, which stays at the start. It also holds the null check an
 * AutoValue constructor makes (checkNotNull: throws NullPointerException with the message) and
 * the ConcurrentModificationException a Guava iterator throws (throwConcurrentModification).
 */
public final class BorderStroke implements Function2 {
    public final byte kind;

    public BorderStroke(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object space, Object layoutDirection) {
        if (kind != 19) {
            throw new IllegalStateException("no alignment of kind " + kind);
        }
        return 0;
    }

    public static void checkNotNull(String message) {
        throw new NullPointerException(message);
    }

    /** A null the caller may not take (media-compat's remote user's package), as checkNotNull. */
    public static void reportError(String message) {
        throw new NullPointerException(message);
    }

    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }
}
