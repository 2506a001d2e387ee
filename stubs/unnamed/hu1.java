package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for Kotlin's Intrinsics, kotlinx-coroutines' ensureActive and the Compose runtime's
 * CompositionLocalProvider (b) under the short name the code uses; each member hands on to the
 * served library.
 */
public final class hu1 {
    private hu1() {}

    public static boolean e(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    /** Throws when the job of context is cancelled. */
    public static void m(CoroutineContext context) { JobKt.ensureActive(context); }
    /** A lateinit property read before it was set. */
    public static void W(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    /** CompositionLocalProvider: content composed with every value provided. */
    public static void b(zw5[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer,
                         int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] provided = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = values[i].a;
        }
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(provided, content, composer, changed);
    }
}
