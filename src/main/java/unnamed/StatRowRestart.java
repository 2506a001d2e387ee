/*
 * Keeps the title, badge text, subtitle and changed flags of one SketchStatsCard call, so that
 * invoke can make the same call again with the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchStatsCard with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class StatRowRestart implements Function2 {
    public final String title;
    public final String badgeText;
    public final String subtitle;
    public final int changed;
    public final byte tag;

    public StatRowRestart(String title, String badgeText, String subtitle, int changed, byte tag) {
        this.title = title;
        this.badgeText = badgeText;
        this.subtitle = subtitle;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // The stored flags have their lowest bit set before Bits.updateChangedFlags maps them, so
        // the repeated call does not get the caller's flags unchanged.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.SketchStatsCard(this.title, this.badgeText, this.subtitle, composer, flags);
        return Unit.INSTANCE;
    }
}
