package unnamed;

import java.util.Objects;

/**
 * Stands in for Compose UI's PathNode.RelativeArcTo (androidx.compose.ui.graphics.vector, not served for
 * Android): an elliptic arc by a distance from the current point, shown as the SVG path command "a".
 */
public final class RelativeArcToNode {
    public final float horizontalEllipseRadius, verticalEllipseRadius, theta;
    public final boolean isMoreThanHalf, isPositiveArc;
    public final float arcStartDx, arcStartDy;

    public RelativeArcToNode(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RelativeArcToNode && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(toString());
    }

    @Override
    public String toString() {
        return "a" + horizontalEllipseRadius + "," + verticalEllipseRadius + "," + theta + "," + (isMoreThanHalf ? 1 : 0)
            + "," + (isPositiveArc ? 1 : 0) + "," + arcStartDx + "," + arcStartDy;
    }
}
