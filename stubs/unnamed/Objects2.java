package unnamed;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Kotlin's runtime helpers (kotlin.jvm.internal.Intrinsics) under the name the code
 * uses; each member hands on to the served stdlib.
 */
public final class Objects2 {
    private Objects2() {}

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults mask (see LyricsUiHelpers.spring). */
    public static androidx.compose.animation.core.SpringSpec<Object> spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return LyricsUiHelpers.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }
    public static boolean equal(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalsSafe(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean safeEquals(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equals(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean isEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalValues(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalsNullSafe(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean e(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalsHash(Object a, int b) { return Intrinsics.areEqual(a, (Integer) b); }
    public static int compare(long a, long b) { return Intrinsics.compare(a, b); }
    public static void requireNonNull(Object value) { Intrinsics.checkNotNull(value); }
    public static String lowercase(String s) { return s.toLowerCase(Locale.ROOT); }
    /** An int packed into the long a LongResult holds (the value itself, widened). */
    public static long packValue(int value) { return value; }
    public static long bitMask(int value) { return value; }

    /** Room's DBUtil.performBlocking: runs the block on the database's connection (see LocalDatabase.runQuery). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object execute(LocalDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return db.runQuery(readOnly, inTransaction, block);
    }

    /** Room's DBUtil.performSuspending: the same, suspending while the block runs off the caller's thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runInTransaction(LocalDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        return db.perform(readOnly, inTransaction, block, continuation);
    }

    /** Compose animation's tween; bit 1 of mask leaves delayMillis at 0, bit 2 easing at FastOutSlowIn. */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return new androidx.compose.animation.core.TweenSpec<Object>(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
            (mask & 4) != 0 ? androidx.compose.animation.core.AnimationKt.getFastOutSlowInEasing() : easing);
    }

    /** Compose animation's infiniteRepeatable (the start offset is not kept: the stand-in does not run the animation). */
    public static androidx.compose.animation.core.InfiniteRepeatableSpec infiniteRepeatable(androidx.compose.animation.core.AnimationSpec animation,
            androidx.compose.animation.core.RepeatMode repeatMode, long initialStartOffset, int mask) {
        return new androidx.compose.animation.core.InfiniteRepeatableSpec<Object>(animation,
            (mask & 2) != 0 ? androidx.compose.animation.core.RepeatMode.Restart : repeatMode);
    }

    /** CompositionLocalProvider: content composed with every value provided (under both names the code calls it by). */
    public static void CompositionLocalProvider(androidx.compose.runtime.ProvidedValue[] values, Object content, androidx.compose.runtime.Composer composer, int changed) {
        ComposeSupport.provideAll(values, content, composer, changed);
    }

    public static void provideAll(androidx.compose.runtime.ProvidedValue[] values, Object content, androidx.compose.runtime.Composer composer, int changed) {
        ComposeSupport.provideAll(values, content, composer, changed);
    }

    private static LabelStyle defaultIcon;

    /** The listen session's host badge icon, named by its getter (its vector is not given); built once. */
    public static LabelStyle defaultIcon() {
        if (defaultIcon == null) {
            defaultIcon = new ImageVectorBuilder("Objects2.defaultIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        }
        return defaultIcon;
    }

    /** CompositionLocalProvider(value, content): the content composed with the value provided. */
    public static void render(androidx.compose.runtime.ProvidedValue<?> value, Object content, androidx.compose.runtime.Composer composer, int changed) {
        ComposeSupport.provideOne(value, content, composer, changed);
    }
}
