package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of SketchComponentsKt's countBadge (kind 1): the count's label in the scheme's
 * on-primary colour over the badge's primary fill.
 */
public final class BadgeContentLambda implements Function2 {
    public final int count;
    public final s81 colors;
    public final String label;
    public final byte kind;

    public BadgeContentLambda(int count, s81 colors, String label, byte kind) {
        this.count = count;
        this.colors = colors;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Only the text and the colour are given (defaults mask 0x1fffa).
            ud7.b(this.label, null, this.colors.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    0x1fffa);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
