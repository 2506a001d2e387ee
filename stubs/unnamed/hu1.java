package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for Kotlin's Intrinsics, kotlinx-coroutines' ensureActive and the Compose runtime's
 * CompositionLocalProvider (b, and a of one value), Compose UI's focusRequester modifier (p), and Compose animation's spring (T) and tween (i0) specs, WorkManager's executeAsync (t), under the
 * short name the code uses; each member hands on to the served library or the animation stand-in.
 */
public final class hu1 {
    private hu1() {}

    public static boolean e(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    /** WorkManager's executeAsync: starts the work on its executor; its future completes with the result. */
    public static kr1 t(kr1 work) { return work.start(); }
    /** Room's DBUtil.performBlocking: runs the block on the database's connection (as a query flow maps each change). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object O(LocalDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) { return db.runQuery(readOnly, inTransaction, block); }
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    /** Throws when the job of context is cancelled. */
    public static void m(CoroutineContext context) { JobKt.ensureActive(context); }
    /** A lateinit property read before it was set. */
    public static void W(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    /** Modifier.focusRequester(requester), kept on the node as given. */
    public static Modifier2 p(androidx.compose.ui.Modifier modifier, yf2 requester) {
        return (Modifier2) androidx.compose.ui.ModifierKt.layoutElement(modifier, "focusRequester", requester);
    }

    /** CompositionLocalProvider of one value. */
    public static void a(zw5 value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        b(new zw5[]{value}, content, composer, changed);
    }

    /** CompositionLocalProvider: content composed with every value provided. */
    public static void b(zw5[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer,
                         int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] provided = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = values[i].a;
        }
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(provided, content, composer, changed);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 0..2 leave a value at its default (1, 1500, none). */
    public static androidx.compose.animation.core.SpringSpec<Object> T(float dampingRatio, float stiffness,
                                                                       Object visibilityThreshold, int mask) {
        return new androidx.compose.animation.core.SpringSpec<>((mask & 1) != 0 ? 1.0F : dampingRatio,
                (mask & 2) != 0 ? 1500.0F : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween(durationMillis, delayMillis, easing); mask bits 0..2 leave a value at its default (300, 0, FastOutSlowIn). */
    public static androidx.compose.animation.core.TweenSpec<Object> i0(int durationMillis, int delayMillis,
                                                                       androidx.compose.animation.core.Easing easing, int mask) {
        return new androidx.compose.animation.core.TweenSpec<>((mask & 1) != 0 ? 300 : durationMillis,
                (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? androidx.compose.animation.core.AnimationKt.getFastOutSlowInEasing() : easing);
    }
}
