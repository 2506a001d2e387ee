package unnamed;

/**
 * Stands in for Compose UI's LayoutNodeDrawScope as DrawScope2 hands it work: the canvas drawing
 * scope it draws in (DrawScope), and a rounded rectangle filled by a shader, drawn in that scope.
 * It is the draw modifiers' ContentDrawScope.
 */
public abstract class NodeDrawScope {
    public final DrawScope drawScope;

    protected NodeDrawScope(DrawScope drawScope) {
        this.drawScope = drawScope;
    }

    public abstract void drawShaderRoundRect(ShaderSource source, long topLeft, long size, long cornerRadius, float alpha, FilterSpec style);
}
