/*
 * Builds the panel modifier in steps from the captured one: the sketch border, then the outline's
 * container colour in the panel shape, then the four padding values. It then lays the caller's
 * content out in a column with that modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of SketchComponentsKt's SketchPanel (kind 1): a column on the outline's container
 * colour inside the sketch border of the panel's shape, padded, holding the panel's content.
 */
public final class SketchPanelContent implements Function2 {
    public final vi4 modifier;
    public final y76 shape;
    public final OutlineSpec outline;
    public final l25 padding;
    public final Function3 content;
    public final byte kind;

    public SketchPanelContent(vi4 modifier, y76 shape, OutlineSpec outline, l25 padding, Function3 content, byte kind) {
        this.modifier = modifier;
        this.shape = shape;
        this.outline = outline;
        this.padding = padding;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // emphasized is passed as false, so sketchBorder uses the 1.0 border width with the
            // outline's border colour.
            vi4 bordered = SketchStyles.sketchBorder(this.modifier, this.shape, this.outline, false, composer, 0, 0);
            // The padding's a, b, c and d fields are passed in that order, followed by a trailing
            // 0.
            vi4 panelModifier = w18.J(jf0.u(bordered, this.outline.containerColor, this.shape), this.padding.a, this.padding.b,
                    this.padding.c, this.padding.d, 0);
            Function3 body = this.content;
            // The content is invoked with the shared PanelScopeInstance as its scope and changed
            // 0, whatever flags the column passes in.
            HomeUiContent.column(composer, panelModifier, (Function2) (c, ch) -> body.invoke(PanelScopeInstance.INSTANCE, c, 0));
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
