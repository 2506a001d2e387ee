package unnamed;

/**
 * Stands in for one of Compose UI's vector path nodes (PathNode, not served for Android); it reads as
 * the same SVG command PathBuilder keeps for it.
 */
public final class RelativeLineToNode {
    public final float dx;
    public final float dy;

    public RelativeLineToNode(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "l" + dx + "," + dy;
    }
}
