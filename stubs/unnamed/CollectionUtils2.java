package unnamed;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

/** Stands in for the Kotlin standard library's collection sizing helpers under another name the code uses. */
public final class CollectionUtils2 {
    private CollectionUtils2() {}

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int sizeOrDefault(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int k0(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int listCapacity(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int collectionSize(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    /** Index of key among the first size sorted keys, or -(insertion point + 1). */
    /** Compose Foundation's Modifier.offset(x, y) in dp. */
    public static Modifier2 offset(Modifier2 modifier, float x, float y) { return ModifierFactory.offset(modifier, x, y); }
    public static int binarySearch(int[] keys, int size, int key) { return Arrays.binarySearch(keys, 0, size, key); }
}
