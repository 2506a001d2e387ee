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
    /** currentValueOf(local) as a node reads it: the local's value in its map (an AppLogTag stands for its local). */
    public static Object currentValue(androidx.compose.runtime.CompositionLocalMap map, Object local) {
        androidx.compose.runtime.CompositionLocal key = local instanceof AppLogTag
            ? ((AppLogTag) local).local : (androidx.compose.runtime.CompositionLocal) local;
        return map.get(key);
    }

    /** The playlist screen's Rounded.CloseFullscreen icon, built by its first reader and kept here. */
    public static LabelStyle collapseIcon;

    /** Text style Savers (TextSavers) under the names the style restorers read them by. */
    public static final RestorerHolder layoutRestorer = TextSavers.platformParagraphStyle;
    public static final RestorerHolder paddingRestorer = TextSavers.lineBreak;
    public static final RestorerHolder flagsRestorer = TextSavers.textMotion;
    public static final RestorerHolder intHolderRestorer = TextSavers.emojiSupportMatch;
    public static final RestorerHolder frameRestorer = TextSavers.linearity;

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

    /** Kotlin's Float.roundToInt. */
    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return round(value);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick): enabled unless given (mask bit 2); the source and indication draw nothing here. */
    public static Modifier2 clickable(androidx.compose.ui.Modifier modifier, Object interactionSource, Object indication, boolean enabled,
                                      String onClickLabel, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, int mask) {
        return ModifierFactory.clickable(modifier, (mask & 4) != 0 || enabled, onClickLabel, null, onClick, 0);
    }

    /** combinedClickable(interactionSource, indication, onLongClick, onClick), enabled: the stand-in tree has no long press, so a tap runs onClick. */
    public static Modifier2 combinedClickable(androidx.compose.ui.Modifier modifier, Object interactionSource, Object indication,
                                              kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick,
                                              kotlin.jvm.functions.Function0<kotlin.Unit> onClick, int mask) {
        return ModifierFactory.clickable(modifier, true, null, null, onClick, 0);
    }

    public static Modifier2 clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role,
                                      kotlin.jvm.functions.Function0<kotlin.Unit> onClick, int mask) {
        return ModifierFactory.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** Compose animation's AnimationState(initialValue, initialVelocity) in its $default form (mask: the parameters left at their defaults), as FlingSettle makes the state it decays. */
    public static DecayState createState(float initialValue, float initialVelocity, int mask) {
        return new DecayState(initialValue, initialVelocity);
    }
}
