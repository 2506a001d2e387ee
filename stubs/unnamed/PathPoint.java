package unnamed;

/**
 * Stands in for Compose UI's PathNode.RelativeMoveTo (androidx.compose.ui.graphics.vector, not
 * served for Android) under the name PathPoint: a move by (dx, dy), added straight to a
 * PathBuilder's nodes, where it reads as the SVG command the builder's other nodes are kept as.
 */
public final class PathPoint {
    public final float dx;
    public final float dy;

    public PathPoint(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "m" + dx + "," + dy;
    }
}
