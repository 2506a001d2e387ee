/*
 * Captures the three arguments and changed flags of one showTitleWithSubtitle call so the call can
 * be repeated. invoke takes its first argument as the xm2 it passes on, ignores the second, and
 * rebuilds the flags from the stored changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.showTitleWithSubtitle with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class TwoTextRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final vi4 modifier;
    public final int changed;
    public final byte tag;

    public TwoTextRestart(String title, String subtitle, vi4 modifier, int changed, byte tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // The lowest bit is set first, so a captured changed of 6 (binary 110) reaches
        // Bits.updateChangedFlags as 7 (binary 111).
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.showTitleWithSubtitle(this.title, this.subtitle, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
