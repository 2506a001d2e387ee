package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for Kotlin's Intrinsics and kotlinx-coroutines' ensureActive under the short name the
 * code uses; each member hands on to the served library.
 */
public final class hu1 {
    private hu1() {}

    public static boolean e(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    /** Throws when the job of context is cancelled. */
    public static void m(CoroutineContext context) { JobKt.ensureActive(context); }
    /** A lateinit property read before it was set. */
    public static void W(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
