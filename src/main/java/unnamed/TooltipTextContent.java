package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of SketchComponentsKt's SketchTextTooltip (kind 1): its text in the tooltip bubble. */
public final class TooltipTextContent implements Function2 {
    public final String text;
    public final byte kind;

    public TooltipTextContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Only the text is given (defaults mask 0x1fffe).
            ud7.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
