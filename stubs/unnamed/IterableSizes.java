package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands in for the Kotlin standard library's collectionSizeOrDefault under the name IterableSizes. */
public final class IterableSizes {
    private IterableSizes() {}

    public static int sizeOrDefault(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
