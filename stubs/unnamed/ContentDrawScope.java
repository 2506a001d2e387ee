package unnamed;

/**
 * Stands in for Compose UI's ContentDrawScope (not served for Android): the drawing scope of a draw
 * modifier, which draws the node's own content where drawContent is called. Only the layout node's
 * draw scope (LayoutNodeDrawScope, NodeDrawScope here) is one, so the lowered code reads its canvas
 * draw scope (drawScope) from it as a field. The stand-in host draws nothing, so no scope is handed
 * out.
 */
public abstract class ContentDrawScope extends NodeDrawScope implements DrawScope2 {
    protected ContentDrawScope(DrawScope drawScope) {
        super(drawScope);
    }

    public abstract void drawContent();

    /** Density.toPx of a dp value, under the name EdgeEffectNode calls it. */
    public final float toPx(float dp) {
        return dpToPx(dp);
    }

    /** drawContent under the name PainterNode calls it. */
    public final void drawChildren() {
        drawContent();
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style): a rounded rectangle filled with a brush. */
    public abstract void drawPainterWithOffset(Drawer brush, long topLeft, long size, long cornerRadius, float alpha, FilterSpec style);
}
