package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for Kotlin's equality intrinsic (Intrinsics.areEqual) under a further name the code uses. */
public final class EqualityUtils {
    private EqualityUtils() {}

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
