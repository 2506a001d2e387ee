package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics (served) under the name the merged code uses. Called members only. */
public final class CoreFunctions {
    private CoreFunctions() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
