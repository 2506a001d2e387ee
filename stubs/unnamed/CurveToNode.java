package unnamed;

/**
 * Stands in for one of Compose UI's vector path nodes (PathNode, not served for Android); it reads as
 * the same SVG command PathBuilder keeps for it.
 */
public final class CurveToNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToNode(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public String toString() {
        return "C" + x1 + "," + y1 + "," + x2 + "," + y2 + "," + x3 + "," + y3;
    }
}
