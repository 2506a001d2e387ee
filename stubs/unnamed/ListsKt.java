package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for the Kotlin standard library's list functions (kotlin.collections.CollectionsKt) under another name the code uses. */
public final class ListsKt {
    private ListsKt() {}

    public static <T> T getOrNull(List<? extends T> list, int index) { return CollectionsKt.getOrNull(list, index); }
    public static <T> T last(List<? extends T> list) { return CollectionsKt.last(list); }
    public static <T> T firstOrNull(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }
    public static <T> List<T> drop(Iterable<? extends T> items, int n) { return CollectionsKt.drop(items, n); }
}
