package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's small Function1 lambdas grouped under one class; kind selects the body. Kinds 0, 8, 11,
 * 12, 18, 28 and 29 are options blocks of NavigationAction's navigate calls (NavOptionsBuilder's
 * lambda): which options each sets nothing in the first commit tells, so the builder is left as it
 * is.
 */
public final class PlayerControls implements Function1 {
    public final byte kind;

    public PlayerControls(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        return Unit.INSTANCE;
    }

    // The mini player row's (PlayerContentLambda) lost composables, written in MiniPlayerParts.kt (MiniPlayerRow).

    /** A typography style as the row's text takes it: as it is. */
    public static TextStyle toAppearance(TextStyle style) {
        return style;
    }

    public static void label(String text, TextStyle style, long color, Object weight, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MiniPlayerRow.label(text, composer);
    }

    /** Bit 2 of defaults leaves the button enabled, bit 4 leaves it inactive. */
    public static void iconButton(LabelStyle icon, boolean enabled, boolean active, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MiniPlayerRow.iconButton(icon, (defaults & 2) != 0 || enabled, (defaults & 4) == 0 && active, onClick, composer);
    }

    public static UiModifier clipTo(UiModifier modifier, Object shape) {
        return (UiModifier) DimensionKeys2.clip(modifier, shape);
    }

    public static void playbackProgress(PlaybackController player, androidx.compose.runtime.Composer composer, int changed) {
        MiniPlayerRow.playbackProgress(player, composer);
    }
}
