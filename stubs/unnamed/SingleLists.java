package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for Kotlin's listOf(element) under another name the code uses. */
public final class SingleLists {
    private SingleLists() {}

    public static <T> List<T> listOf(T element) { return Collections.singletonList(element); }
}
