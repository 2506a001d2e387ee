package unnamed;

import androidx.compose.ui.ModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of SketchComponentsKt's SketchTooltipPopup (kind 0): the bubble, at most maxWidth
 * wide in its shape, at the scale and alpha its animations give now, holding the tooltip's content.
 */
public final class TooltipBubbleContent implements Function2 {
    public final float maxWidth;
    public final vi4 modifier;
    public final y76 shape;
    public final r27 scale;
    public final r27 alpha;
    public final rb1 content;
    public final byte kind;

    public TooltipBubbleContent(float maxWidth, vi4 modifier, y76 shape, r27 scale, r27 alpha, rb1 content, byte kind) {
        this.maxWidth = maxWidth;
        this.modifier = modifier;
        this.shape = shape;
        this.scale = scale;
        this.alpha = alpha;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.Modifier bubble = ModifierKt.layoutElement(this.modifier, "tooltipBubble", this.maxWidth, this.shape,
                    this.scale.getValue(), this.alpha.getValue());
            HomeUiContent.box(composer, bubble, this.content);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
