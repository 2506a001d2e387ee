/*
 * Keeps the arguments of one chip call in final fields and replays them: invoke takes its first
 * argument as the composer, ignores the second and calls chip again with the captured label,
 * modifier, icon and selected flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.chip with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class ChipRestart implements Function2 {
    public final String label;
    public final vi4 modifier;
    public final j13 icon;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public ChipRestart(String label, vi4 modifier, j13 icon, boolean selected, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.icon = icon;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // The captured changed mask gets bit 0 set before Bits.updateChangedFlags reads it, while
        // defaults is passed on exactly as captured.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.chip(this.label, this.modifier, this.icon, this.selected, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
