package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Kotlin standard library's collection functions (kotlin.collections.CollectionsKt)
 * under the name the code uses; each member hands on to the served stdlib.
 */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> T getOrNull(List<? extends T> list, int index) { return CollectionsKt.getOrNull(list, index); }
    public static <T> T firstOrNull(Iterable<? extends T> items) { return CollectionsKt.firstOrNull(items); }
    public static <T> T lastOrNull(Iterable<? extends T> items) { return CollectionsKt.lastOrNull(items); }
    public static <T> T singleOrNull(Iterable<? extends T> items) { return CollectionsKt.singleOrNull(items); }
    public static <T> T first(Iterable<? extends T> items) { return CollectionsKt.first(items); }
    public static <T> T last(Iterable<? extends T> items) { return CollectionsKt.last(items); }
    @SuppressWarnings("unchecked")
    public static <T> T maxOrNull(Iterable<? extends T> items) {
        T max = null;
        for (T item : items) if (max == null || ((Comparable<Object>) item).compareTo(max) > 0) max = item;
        return max;
    }

    /**
     * Unlike Kotlin's joinToString$default, this ignores the defaults mask. A null separator,
     * prefix or postfix stands for Kotlin's default: ", " for the separator, empty for the others.
     * The limit is always -1 (no limit) and the truncation text always "...", so a caller cannot
     * set either one.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
    public static String joinValues(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }
    public static String joinToString$default(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> List<T> copyOf(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> List<T> of(T[] items) { return ArraysKt.asList(items); }
    public static <T> Set<T> toSet(Iterable<? extends T> items) { return CollectionsKt.toSet(items); }
    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) { return CollectionsKt.toMutableSet(items); }
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) { return new ArrayList<>(items); }
    public static <T> ArrayList<T> mutableCopy(Collection<? extends T> items) { return new ArrayList<>(items); }
    public static int[] toIntArray(Collection<Integer> items) { return CollectionsKt.toIntArray(items); }
    public static <T> List<T> distinct(Iterable<? extends T> items) { return CollectionsKt.distinct(items); }
    public static <T> List<T> distinctList(Iterable<? extends T> items) { return CollectionsKt.distinct(items); }
    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.sorted((Iterable) items);
    }
    public static <T> List<T> reverseView(List<T> items) { return CollectionsKt.asReversed(items); }
    public static <T> List<T> take(Iterable<? extends T> items, int n) { return CollectionsKt.take(items, n); }
    public static <T> List<T> takeFirst(Iterable<? extends T> items, int n) { return CollectionsKt.take(items, n); }
    public static <T> List<T> drop(Iterable<? extends T> items, int n) { return CollectionsKt.drop(items, n); }
    public static <T> ArrayList<List<T>> chunked(Iterable<? extends T> items, int size) {
        return new ArrayList<>(CollectionsKt.chunked(items, size));
    }
    public static <A, B> List<kotlin.Pair<A, B>> zip(Iterable<? extends A> a, Iterable<? extends B> b) {
        return CollectionsKt.zip(a, b);
    }
    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> a, Iterable<? extends T> b) {
        return new ArrayList<>(CollectionsKt.plus(a, b));
    }
    public static <T> ArrayList<T> concat(Collection<? extends T> a, Iterable<? extends T> b) { return plus(a, b); }
    /** items followed by element. */
    public static <T> ArrayList<T> withElement(T element, Collection<? extends T> items) {
        return new ArrayList<>(CollectionsKt.plus(items, element));
    }
    /** items with element added. */
    public static <T> ArrayList<T> mergeItem(Collection<? extends T> items, T element) {
        return new ArrayList<>(CollectionsKt.plus(items, element));
    }
    /** items less element. */
    public static <T> ArrayList<T> mergeInto(T element, Iterable<? extends T> items) {
        return new ArrayList<>(CollectionsKt.minus(items, element));
    }
}
