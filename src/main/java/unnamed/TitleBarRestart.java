/*
 * Keeps the SketchDialogAction arguments from the group's end and, on each invoke, calls
 * SketchComponentsKt.SketchDialogAction again with them and the composer from the first argument;
 * the second argument is unused.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchDialogAction with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class TitleBarRestart implements Function2 {
    public final Function0 onBack;
    public final String title;
    public final String subtitle;
    public final vi4 modifier;
    /**
     * TitleColumnContent, the column composed for SketchDialogAction, takes these same two counts
     * as the title's and subtitle's line limits.
     */
    public final int titleMaxLines;
    public final int subtitleMaxLines;
    public final rb1 actions;
    public final int changed;
    public final int defaults;

    public TitleBarRestart(Function0 onBack, String title, String subtitle, vi4 modifier, int titleMaxLines, int subtitleMaxLines, rb1 actions, int changed, int defaults) {
        this.onBack = onBack;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.titleMaxLines = titleMaxLines;
        this.subtitleMaxLines = subtitleMaxLines;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Bit 0 is forced on in the captured changed before updateChangedFlags; defaults is passed
        // back as captured.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.SketchDialogAction(this.onBack, this.title, this.subtitle, this.modifier, this.titleMaxLines, this.subtitleMaxLines, this.actions, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
