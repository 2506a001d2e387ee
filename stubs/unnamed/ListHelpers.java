package unnamed;

import java.util.List;

/** Stands in for the Kotlin standard library's listOf(vararg) and last under the name ListHelpers (ArrayHelpers does the work). */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** CollectionsKt.last: the list's last element (NoSuchElementException when empty). */
    public static <T> T last(List<T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArrayHelpers.listOf(elements);
    }
}
