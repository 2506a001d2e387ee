package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.drawLabelText with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class LabelTextRestart implements Function2 {
    public final String text;
    public final vi4 modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public LabelTextRestart(String text, vi4 modifier, long color, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.drawLabelText(this.text, this.modifier, this.color, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
