package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose UI's vector PathBuilder (androidx.compose.ui.graphics.vector, not served
 * for Android) under the name PathBuilder: the nodes of a vector path in the order they are
 * added, kept as SVG path commands (upper case absolute, lower case relative).
 */
public class PathBuilder {
    public final ArrayList<String> nodes = new ArrayList<>();

    protected PathBuilder add(char command, float... values) {
        StringBuilder node = new StringBuilder().append(command);
        for (int i = 0; i < values.length; i++) {
            node.append(i == 0 ? "" : ",").append(values[i]);
        }
        nodes.add(node.toString());
        return this;
    }

    public PathBuilder moveTo(float x, float y) { return add('M', x, y); }
    public PathBuilder lineTo(float x, float y) { return add('L', x, y); }
    public PathBuilder lineToRelative(float dx, float dy) { return add('l', dx, dy); }
    public PathBuilder horizontalLineTo(float x) { return add('H', x); }
    public PathBuilder horizontalLineToRelative(float dx) { return add('h', dx); }
    public PathBuilder verticalLineTo(float y) { return add('V', y); }
    public PathBuilder verticalLineToRelative(float dy) { return add('v', dy); }
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add('C', x1, y1, x2, y2, x3, y3); }
    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return add('c', dx1, dy1, dx2, dy2, dx3, dy3); }
    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { return add('s', dx1, dy1, dx2, dy2); }
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { return add('S', x1, y1, x2, y2); }
    public PathBuilder quadTo(float x1, float y1, float x2, float y2) { return add('Q', x1, y1, x2, y2); }
    public PathBuilder quadToRelative(float dx1, float dy1, float dx2, float dy2) { return add('q', dx1, dy1, dx2, dy2); }
    /** A relative arc of radii a and b, no rotation, the smaller of the two arcs, swept clockwise when positive. */
    public PathBuilder arcRelative(float a, float b, float dx, float dy, boolean isPositiveArc) {
        return add('a', a, b, 0f, 0f, isPositiveArc ? 1f : 0f, dx, dy);
    }
    public PathBuilder relativeLineX(float dx) { return horizontalLineToRelative(dx); }
    public PathBuilder lineToAbsolute(float x, float y) { return lineTo(x, y); }
    public PathBuilder close() { return add('Z'); }

    // The same relative commands under the names some callers use.
    public PathBuilder relativeLineTo(float dx, float dy) { return lineToRelative(dx, dy); }
    public PathBuilder relativeHorizontalLineTo(float dx) { return horizontalLineToRelative(dx); }
    public PathBuilder relativeVerticalLineTo(float dy) { return verticalLineToRelative(dy); }
    public PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public PathBuilder relativeSmoothCurveTo(float dx1, float dy1, float dx2, float dy2) { return reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    // Absolute reflective and cubic curves, and a relative horizontal line, under further names.
    public PathBuilder quadToAbsolute(float x1, float y1, float x2, float y2) { return reflectiveCurveTo(x1, y1, x2, y2); }
    public PathBuilder arcTo(float x1, float y1, float x2, float y2, float x3, float y3) { return curveTo(x1, y1, x2, y2, x3, y3); }
    /** The same absolute cubic curve under the name the logout icon's paths call it by. */
    public PathBuilder arcToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { return curveTo(x1, y1, x2, y2, x3, y3); }
    /** arcTo with four values: the smooth relative curve ("s") under the name the play icon calls it by. */
    public PathBuilder arcTo(float dx1, float dy1, float dx2, float dy2) { return reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public PathBuilder horizontalLine(float dx) { return horizontalLineToRelative(dx); }
}
