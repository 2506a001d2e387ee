package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Stands in for the Kotlin standard library's enum-entries factory (kotlin.enums.EnumEntriesKt),
 * which the decompiled enums reach under this name; it hands on to the real one. Also
 * Play services' Objects.equal (p), which parcels' equals use; and Compose's animateFloatAsState
 * (animateFloat), whose state takes each target at once (no frames are drawn to animate over);
 * and Foundation's clickable modifier (see ModifierFactory).
 */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static boolean p(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static ReadableState animateFloat(float target, Object spec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = new SnapshotState<Object>(target, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        ((SnapshotState<Object>) state).setValue(target);
        return (ReadableState) state;
    }

    public static Modifier2 clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role,
                                      kotlin.jvm.functions.Function0<kotlin.Unit> onClick, int mask) {
        return ModifierFactory.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
