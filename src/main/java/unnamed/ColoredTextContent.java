package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of SketchComponentsKt's SketchButton (kind 0) and SketchTag (kind 1): the text in
 * the given colour, with the current text style.
 */
public final class ColoredTextContent implements Function2 {
    public final byte kind;
    public final long color;
    public final String text;

    public ColoredTextContent(byte kind, long color, String text) {
        this.kind = kind;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Only the text and the colour are given (defaults mask 0x1fffa).
            ud7.b(this.text, null, this.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    0x1fffa);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
