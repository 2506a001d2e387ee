/*
 * Each time it is invoked with a composer, it calls PlayerScreens.RoundPlayerButton again with the
 * ten arguments it captured. The second argument of invoke is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerScreens.RoundPlayerButton with the values captured when its group ended, each
 * time the composer recomposes the scope.
 */
public final class uf5 implements Function2 {
    public final vi4 modifier;
    public final j13 icon;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean selected;
    public final float size;
    public final float iconSize;
    public final boolean subdued;
    /**
     * invoke sets bit 0 of this mask before passing it to Bits.updateChangedFlags: a captured 4
     * goes in as 5, and a captured 5 stays 5.
     */
    public final int changed;
    /**
     * Passed through as captured, unlike changed.
     */
    public final int defaults;

    public uf5(vi4 modifier, j13 icon, boolean enabled, Function0 onClick, boolean selected, float size, float iconSize,
            boolean subdued, int changed, int defaults) {
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.size = size;
        this.iconSize = iconSize;
        this.subdued = subdued;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used; the second argument is not read.
        xm2 composer = (xm2) obj;
        PlayerScreens.RoundPlayerButton(this.modifier, this.icon, this.enabled, this.onClick, this.selected, this.size,
                this.iconSize, this.subdued, composer, Bits.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
