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

    /** indexOf: the first index of element in the array, or -1. */
    public static <T> int m0(T[] array, T element) { return ArraysKt.indexOf(array, element); }

    /** copyInto of an int array: src[startIndex, endIndex) to dest at destOffset (overlap allowed). */
    public static int[] U(int destOffset, int startIndex, int endIndex, int[] src, int[] dest) { return ArraysKt.copyInto(src, dest, destOffset, startIndex, endIndex); }

    /**
     * joinToString of a byte array with its separator and transform given; the mask's bits 2, 4, 8
     * and 16 leave prefix, postfix, limit and truncation at their defaults (none).
     */
    public static String o0(byte[] bytes, String separator, kotlin.jvm.functions.Function1<Object, Object> transform, int mask) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) out.append(separator);
            out.append(transform.invoke(bytes[i]));
        }
        return out.toString();
    }
}
