package unnamed;

import java.util.Collection;

/** Stands in for the Kotlin standard library's collectionSizeOrDefault under the name IterableUtils. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
