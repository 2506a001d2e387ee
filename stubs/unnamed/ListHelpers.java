package unnamed;

import java.util.List;

/** Stands in for the Kotlin standard library's listOf(vararg) under the name ListHelpers (ArrayHelpers does the work). */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArrayHelpers.listOf(elements);
    }
}
