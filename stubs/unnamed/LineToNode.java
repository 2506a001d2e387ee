package unnamed;

/**
 * Stands in for one of Compose UI's vector path nodes (PathNode, not served for Android); it reads as
 * the same SVG command PathBuilder keeps for it.
 */
public final class LineToNode {
    public final float x;
    public final float y;

    public LineToNode(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "L" + x + "," + y;
    }
}
