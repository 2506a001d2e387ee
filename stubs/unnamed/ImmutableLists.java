package unnamed;

import java.util.Objects;

/**
 * Static members of Guava merged under the name ImmutableLists; called members only.
 */
public final class ImmutableLists {
    /** Guava's ImmutableList.of(): the empty list. */
    public static final ErrorLog EMPTY = new ErrorLog(java.util.Collections.emptyList());

    /** ImmutableList's iterator of the empty list (its EMPTY_ITR). */
    public static final EmptyCollections emptyCollections = new EmptyCollections(EMPTY, 0);

    private ImmutableLists() {
    }

    /** Guava's Preconditions.checkNotNull: the reference, or a NullPointerException when null. */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    /** Guava's ImmutableList.builder(). */
    public static ImmutableListBuilder newBuilder() {
        return new ImmutableListBuilder();
    }

    /** Guava's ImmutableList.of(e): a list of the one element. */
    public static ErrorLog of(Object element) {
        return new ErrorLog(java.util.Collections.singletonList(element));
    }

    /** Guava's ImmutableList.copyOf(collection): a fixed list of its elements. */
    public static ErrorLog copyOf(java.util.Collection<?> elements) {
        return elements instanceof ErrorLog ? (ErrorLog) elements : new ErrorLog(elements);
    }

    /** Guava's ImmutableList.asImmutableList(array, length): the first length elements. */
    public static ErrorLog ofArray(Object[] array, int length) {
        return new ErrorLog(java.util.Arrays.asList(array).subList(0, length));
    }
}
