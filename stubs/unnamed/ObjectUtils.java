package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Kotlin's equality intrinsic (kotlin.jvm.internal.Intrinsics.areEqual) under the
 * name the code uses.
 */
public final class ObjectUtils {
    private ObjectUtils() {}

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equal(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
