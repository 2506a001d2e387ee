/*
 * An arc path node that compares by its text form; that text is SVG-style "A" followed by the
 * comma-separated values, unlike Compose's data class, whose toString names each field.
 */
package unnamed;

import java.util.Objects;

/**
 * Stands in for Compose UI's PathNode.ArcTo (androidx.compose.ui.graphics.vector, not served for
 * Android): an elliptic arc to an absolute point, shown as the SVG path command "A".
 */
public final class ArcToNode {
    public final float horizontalEllipseRadius, verticalEllipseRadius, theta;
    public final boolean isMoreThanHalf, isPositiveArc;
    public final float arcStartX, arcStartY;

    public ArcToNode(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArcToNode && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(toString());
    }

    @Override
    public String toString() {
        return "A" + horizontalEllipseRadius + "," + verticalEllipseRadius + "," + theta + "," + (isMoreThanHalf ? 1 : 0)
            + "," + (isPositiveArc ? 1 : 0) + "," + arcStartX + "," + arcStartY;
    }
}
