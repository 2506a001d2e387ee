package unnamed;

import java.util.Objects;

/**
 * Static members of Guava merged under the name ImmutableLists; called members only.
 */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    /** Guava's Preconditions.checkNotNull: the reference, or a NullPointerException when null. */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
