package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.sectionTitle with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class SectionLabelRestart implements Function2 {
    public final String text;
    public final vi4 modifier;
    public final int changed;
    public final byte tag;

    public SectionLabelRestart(String text, vi4 modifier, int changed, byte tag) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.sectionTitle(flags, composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
