/*
 * Holds every argument of one SketchSwitchRow call so the same call can be repeated when the
 * composer needs that scope drawn again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchSwitchRow with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class OptionRowRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean disabled;
    public final boolean enabled;
    public final boolean showCheckmark;
    public final boolean clickableRow;
    public final Function0 onClick;
    public final rb1 leading;
    public final rb1 trailing;
    public final vi4 modifier;
    /**
     * The caller's changed mask, reused as the base of the restarted call's flags; defaults is
     * passed back unchanged as the row's last argument.
     */
    public final int changed;
    public final int defaults;

    public OptionRowRestart(String title, String subtitle, boolean selected, boolean disabled, boolean enabled, boolean showCheckmark, boolean clickableRow, Function0 onClick, rb1 leading, rb1 trailing, vi4 modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.disabled = disabled;
        this.enabled = enabled;
        this.showCheckmark = showCheckmark;
        this.clickableRow = clickableRow;
        this.onClick = onClick;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument from the composer is ignored; only the composer itself is passed on
        // to the row.
        xm2 composer = (xm2) obj;
        // Setting the low bit, which Compose reads as forcing the call to run, makes sure the
        // restarted row is not skipped before Bits.updateChangedFlags derives the final mask.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.SketchSwitchRow(this.title, this.subtitle, this.selected, this.disabled, this.enabled, this.showCheckmark, this.clickableRow, this.onClick, this.leading, this.trailing, this.modifier, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
