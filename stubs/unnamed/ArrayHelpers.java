package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Stands in for the Kotlin standard library's array functions under the name the code uses. */
public final class ArrayHelpers {
    private ArrayHelpers() {}

    public static <T> void fill(T[] array, T value) { Arrays.fill(array, value); }
    public static <T> Set<T> setOf(T[] elements) { return SetsKt.setOf(elements); }
    public static <T> List<T> listOfNotNull(T[] elements) { return CollectionsKt.listOfNotNull(elements); }
    public static <T> List<T> listOf(T[] elements) { return ArraysKt.asList(elements); }
}
