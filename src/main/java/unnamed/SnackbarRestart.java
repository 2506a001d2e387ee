/*
 * Holds every argument of one SketchSnackbar call, including its changed and defaults masks, so
 * that invoke can repeat that call on a given composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchSnackbar with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class SnackbarRestart implements Function2 {
    public final String message;
    public final String description;
    public final Function0 onClick;
    public final vi4 modifier;
    public final long color;
    public final j13 icon;
    public final String actionLabel;
    public final Function0 onAction;
    public final Float progress;
    public final boolean insetPadding;
    /**
     * changed and defaults are the masks of the first call; only changed is altered when they are
     * passed back in.
     */
    public final int changed;
    public final int defaults;

    public SnackbarRestart(String message, String description, Function0 onClick, vi4 modifier, long color, j13 icon, String actionLabel, Function0 onAction, Float progress, boolean insetPadding, int changed, int defaults) {
        this.message = message;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.icon = icon;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.progress = progress;
        this.insetPadding = insetPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Bit 0 is set on the stored mask before Bits.updateChangedFlags, so a stored 6 goes in as
        // 7 and a stored 7 stays 7.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        // defaults is passed unchanged, unlike changed, and obj2 is never read.
        SketchComponentsKt.SketchSnackbar(this.message, this.description, this.onClick, this.modifier, this.color, this.icon, this.actionLabel, this.onAction, this.progress, this.insetPadding, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
