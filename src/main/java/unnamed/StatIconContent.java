package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of SketchComponentsKt's SketchStatsCard icon box (kind 0): the badge text (the title
 * it is also given is the card's own, shown beside the box).
 */
public final class StatIconContent implements Function2 {
    public final String badgeText;
    public final String title;
    public final byte kind;

    public StatIconContent(String badgeText, String title, byte kind) {
        this.badgeText = badgeText;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ud7.b(this.badgeText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
