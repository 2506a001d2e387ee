package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of the SketchComponentsKt composables that take only a modifier (settingsLabel, SketchToggleSheet, ExplicitBadge, by tag) with the captured values when the composer recomposes the scope.
 */
public final class ModifierRestart implements Function2 {
    public final vi4 modifier;
    public final int changed;
    public final byte tag;

    public ModifierRestart(vi4 modifier, int changed, byte tag) {
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        int flags = Bits.updateChangedFlags(this.changed | 1);
        switch (this.tag) {
            case 0:
                SketchComponentsKt.settingsLabel(this.modifier, composer, flags);
                break;
            case 1:
                SketchComponentsKt.SketchToggleSheet(this.modifier, composer, flags);
                break;
            case 2:
                SketchComponentsKt.ExplicitBadge(this.modifier, composer, flags);
                break;
            default:
                throw new IllegalStateException("no restart for tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
