/*
 * Keeps the three content slots, the action text style and both action colours of one snackbarRow
 * call, plus its changed mask, and replays that call when invoked on a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ImportJobUiKt.snackbarRow: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class SnackbarRowRestart implements Function2 {
    private final ComposableContent text;
    private final ComposableContent action;
    private final ComposableContent dismissAction;
    private final TextStyle actionTextStyle;
    private final long actionContentColor;
    private final long dismissActionContentColor;
    /**
     * This is the mask the row was first called with; snackbarRow takes no defaults mask, so this
     * is the only flag value kept.
     */
    private final int changed;

    public SnackbarRowRestart(ComposableContent text, ComposableContent action, ComposableContent dismissAction,
            TextStyle actionTextStyle, long actionContentColor, long dismissActionContentColor, int changed) {
        this.text = text;
        this.action = action;
        this.dismissAction = dismissAction;
        this.actionTextStyle = actionTextStyle;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored mask gets bit 0 set before updateChangedFlags, so 4 becomes 5; the changedArg
        // passed to invoke is ignored.
        ImportJobUiKt.snackbarRow(text, action, dismissAction, actionTextStyle, actionContentColor,
                dismissActionContentColor, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
