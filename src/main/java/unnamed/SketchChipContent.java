/*
 * Draws a chip's content in a fixed order, the optional icon first and the label text after it,
 * each given the captured contentColor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of SketchComponentsKt's chip (kind 0): its icon, when it has one, and its label, both
 * in the chip's content colour.
 */
public final class SketchChipContent implements Function2 {
    public final j13 icon;
    public final long contentColor;
    public final String label;
    public final byte kind;

    public SketchChipContent(j13 icon, long contentColor, String label, byte kind) {
        this.icon = icon;
        this.contentColor = contentColor;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        // R gets bit 0 of changed and whether bits 0 and 1 together differ from 2, so changed 2
        // passes (0, false) and changed 3 passes (1, true); when R is false, U runs and nothing is
        // drawn.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            if (this.icon != null) {
                IconKt.Icon(this.icon, null, null, this.contentColor, composer, 0, 0);
            }
            ud7.b(this.label, null, this.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    0x1fffa);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
