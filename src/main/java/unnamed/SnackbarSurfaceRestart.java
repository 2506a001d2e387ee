/*
 * Captures each argument of one snackbarSurface call (the modifier, the action, dismiss and body
 * slots, the shape, the four colours and the changed mask) and repeats the call on whichever
 * composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ImportJobUiKt.snackbarSurface: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class SnackbarSurfaceRestart implements Function2 {
    private final UiModifier modifier;
    private final ComposableContent action;
    private final ComposableContent dismissAction;
    private final ShapeSpec shape;
    /**
     * The four colour longs are passed back in the constructor's order; swapping two of them would
     * still compile, since they share a type.
     */
    private final long containerColor;
    private final long contentColor;
    private final long actionContentColor;
    private final long dismissActionContentColor;
    private final ComposableContent content;
    private final int changed;

    public SnackbarSurfaceRestart(UiModifier modifier, ComposableContent action, ComposableContent dismissAction,
            ShapeSpec shape, long containerColor, long contentColor, long actionContentColor,
            long dismissActionContentColor, ComposableContent content, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.dismissAction = dismissAction;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the stored mask is used: changedArg is ignored, and bit 0 is set before
        // updateChangedFlags, so 8 becomes 9.
        ImportJobUiKt.snackbarSurface(modifier, action, dismissAction, shape, containerColor, contentColor,
                actionContentColor, dismissActionContentColor, content, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
