package unnamed;

/**
 * Stands in for Kotlin standard-library collection helpers under the name Iterables:
 * collectionSizeOrDefault and joinToString with its defaults mask (bit 1 prefix, 2 postfix, 3 limit,
 * 4 truncated, 5 transform; a set bit takes the default), handed on to kotlin-stdlib.
 */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
