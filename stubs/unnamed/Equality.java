package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for Kotlin's equality intrinsic (Intrinsics.areEqual) under another name the code uses. */
public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
