package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ImportJobUiKt.snackbar (the code named it SnackbarRestart, the name of
 * SketchComponentsKt's snackbar restart): on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class SnackbarMessageRestart implements Function2 {
    private final Handle data;
    private final UiModifier modifier;
    private final ShapeSpec shape;
    private final long containerColor;
    private final long contentColor;
    private final long actionColor;
    private final long actionContentColor;
    private final long dismissActionContentColor;
    private final int changed;

    public SnackbarMessageRestart(Handle data, UiModifier modifier, ShapeSpec shape, long containerColor, long contentColor,
            long actionColor, long actionContentColor, long dismissActionContentColor, int changed) {
        this.data = data;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ImportJobUiKt.snackbar(data, modifier, shape, containerColor, contentColor, actionColor, actionContentColor,
                dismissActionContentColor, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
