/*
 * Draws the frame's text through ud7.b in a colour chosen by the selected flag. The composer first
 * checks the change flags, which arrive as a boxed Integer in the second argument, and the text is
 * drawn only when that check passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of SketchComponentsKt's SketchFrame (kind 0): its text, in the primary colour while
 * selected and in the outline's content colour otherwise.
 */
public final class PillContentLambda implements Function2 {
    public final boolean selected;
    public final s81 colors;
    public final OutlineSpec outline;
    public final String text;
    public final byte kind;

    public PillContentLambda(boolean selected, s81 colors, OutlineSpec outline, String text, byte kind) {
        this.selected = selected;
        this.colors = colors;
        this.outline = outline;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        // R gets the lowest flag bit and whether the two low bits differ from 2: changed 2 gives 0
        // and false, and changed 3 gives 1 and true. When R returns false, U is called and no text
        // is drawn.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // colors.a is used while selected, otherwise the outline's contentColor.
            long color = this.selected ? this.colors.a : this.outline.contentColor;
            ud7.b(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffa);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
