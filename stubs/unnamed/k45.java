package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.InteractionsKt;
import androidx.compose.runtime.State;

/**
 * Stands in for Compose Foundation's InteractionSource.collectIsPressedAsState under the short name
 * k45 (j), as the lowered code calls it: the stand-in's pressed state, seen as r27; d is an icon button.
 */
public final class k45 {
    private k45() {
    }

    public static r27<Boolean> j(Object interactionSource, androidx.compose.runtime.Composer composer) {
        return new StateView<>(InteractionsKt.collectIsPressedAsState((InteractionSource) interactionSource, composer, 0));
    }

    /** A state of the stand-in's own, under the lowered code's name r27. */
    private static final class StateView<T> implements r27<T> {
        private final State<T> state;

        StateView(State<T> state) {
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }
    }

    /** An icon button with a badge slot (PlayerScreens' ActionChip): the icon, a tap runs onClick while enabled. */
    public static void d(j13 icon, String description, boolean flag, kotlin.jvm.functions.Function0 onClick, boolean enabled, sn1 badge,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PlayerIconButtons.iconButton(icon, description, onClick, enabled, composer);
    }
}
