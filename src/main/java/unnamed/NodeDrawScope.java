package unnamed;

/**
 * Stands in for Compose UI's LayoutNodeDrawScope as DrawScope2 hands it work: the drawing scope it
 * draws in, and a rounded rectangle filled by a shader, drawn in that scope.
 */
public abstract class NodeDrawScope {
    public final DrawScope2 drawScope;

    protected NodeDrawScope(DrawScope2 drawScope) {
        this.drawScope = drawScope;
    }

    public abstract void drawShaderRoundRect(ShaderSource source, long topLeft, long size, long cornerRadius, float alpha, FilterSpec style);
}
