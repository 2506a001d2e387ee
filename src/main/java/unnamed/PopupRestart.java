package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchTextTooltip (built with a text) or SketchTooltipPopup (built
 * with content) with the values captured when its group ended, each time the composer recomposes
 * the scope.
 */
public final class PopupRestart implements Function2 {
    public final String text;
    public final long offset;
    public final Function0 onDismiss;
    public final vi4 modifier;
    public final float maxWidth;
    public final rb1 content;
    public final int changed;

    public PopupRestart(String text, long offset, Function0 onDismiss, vi4 modifier, float maxWidth, int changed) {
        this.text = text;
        this.offset = offset;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.content = null;
        this.changed = changed;
    }

    public PopupRestart(long offset, Function0 onDismiss, vi4 modifier, float maxWidth, rb1 content, int changed) {
        this.text = null;
        this.offset = offset;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        int flags = Bits.updateChangedFlags(this.changed | 1);
        if (this.content == null) {
            SketchComponentsKt.SketchTextTooltip(this.text, this.offset, this.onDismiss, this.modifier, this.maxWidth, composer, flags);
        } else {
            SketchComponentsKt.SketchTooltipPopup(this.offset, this.onDismiss, this.modifier, this.maxWidth, this.content, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
