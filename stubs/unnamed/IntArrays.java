package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stands in for Kotlin's IntArray.asList under the name the code uses. */
public final class IntArrays {
    private IntArrays() {}

    public static List<Integer> asList(int[] values) { return ArraysKt.asList(values); }
}
