package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Stands in for the Kotlin standard library's array functions (kotlin.collections.ArraysKt) under
 * the short name the code uses.
 */
public final class id0 {
    private id0() {}

    public static <T> Set<T> v0(T[] elements) { return ArraysKt.toSet(elements); }
}
