package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Kotlin's equality intrinsic (kotlin.jvm.internal.Intrinsics.areEqual), Compose
 * animation's default spring and Compose Foundation's vertical drag detection under the name the code uses.
 */
public final class ObjectUtils {
    /** Compose Foundation's vertical drag detection, one gesture after another (see DragGestureNames.kt). */
    public static Object detectDrags(PointerScope scope, DragGestureHandler handler, kotlin.coroutines.Continuation continuation) {
        return DragGestureNamesKt.detectDrags(scope, handler, continuation);
    }

    public static LabelStyle topTrackIcon() {
        return NamedIcons.of("Rounded.MusicNote");
    }

    /** The kind of an instance: StateHolder keeps one of kind 6, its insert adapter (execute). */
    public final byte kind;

    public ObjectUtils(byte kind) {
        this.kind = kind;
    }

    /** Room's EntityInsertAdapter.insert as TaskLambda2 kind 23 calls it: runs the statement on the connection with its arguments bound in order. */
    public void execute(DbConnection connection, SqlQuery query) {
        DbCursor statement = connection.prepare(query.sql);
        try {
            AppUiHelpers.obtainFromPool(query).bindTo(statement);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    /** Compose animation's spring() with its defaults. */
    public static androidx.compose.animation.core.SpringSpec<Object> springSpec() { return androidx.compose.animation.core.AnimationKt.spring(1.0F, 1500.0F, null); }
    /** Compose animation's tween(durationMillis, delayMillis, easing) under another name; mask bits leave values at their defaults. */
    public static androidx.compose.animation.core.TweenSpec dimension(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) { return Objects2.tween(durationMillis, delayMillis, easing, mask); }
    public static boolean equal(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    /** CompositionLocalProvider(value, content): the content composed with the value provided. */
    public static void setContent(androidx.compose.runtime.ProvidedValue<?> value, Object content, androidx.compose.runtime.Composer composer, int changed) {
        ComposeSupport.provideOne(value, content, composer, changed);
    }

    /** CompositionLocalProvider over the ProviderEntry values (their provided values). */
    public static void provide(ProviderEntry[] entries, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue[] values = new androidx.compose.runtime.ProvidedValue[entries.length];
        for (int i = 0; i < entries.length; i++) values[i] = entries[i].value;
        Objects2.CompositionLocalProvider(values, content, composer, changed);
    }
}
