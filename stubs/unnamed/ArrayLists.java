package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stands in for Kotlin's listOf(vararg) under another name the code uses. */
public final class ArrayLists {
    private ArrayLists() {}

    public static <T> List<T> listOf(T[] elements) { return ArraysKt.asList(elements); }
}
