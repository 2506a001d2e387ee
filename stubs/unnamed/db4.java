package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose UI's PathBuilder under the short name db4 (called members only): the
 * nodes of a vector path as they are added (a), kept as SVG path commands (capitals absolute,
 * small letters relative).
 */
public final class db4 {
    public final List<String> a = new ArrayList<>();
    public final List<String> nodes = a;

    private db4 add(String command) {
        a.add(command);
        return this;
    }

    /** moveTo(x, y). */
    public final db4 k(float x, float y) {
        return add("M" + x + "," + y);
    }

    /** close(). */
    public final db4 d() {
        return add("Z");
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3). */
    public final db4 f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add("c" + dx1 + "," + dy1 + " " + dx2 + "," + dy2 + " " + dx3 + "," + dy3);
    }

    /** horizontalLineTo(x). */
    public final db4 g(float x) {
        return add("H" + x);
    }

    /** horizontalLineToRelative(dx). */
    public final db4 h(float dx) {
        return add("h" + dx);
    }

    /** lineTo(x, y). */
    public final db4 i(float x, float y) {
        return add("L" + x + "," + y);
    }

    /** lineToRelative(dx, dy). */
    public final db4 j(float dx, float dy) {
        return add("l" + dx + "," + dy);
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2). */
    public final db4 m(float dx1, float dy1, float dx2, float dy2) {
        return add("s" + dx1 + "," + dy1 + " " + dx2 + "," + dy2);
    }

    /** verticalLineTo(y). */
    public final db4 n(float y) {
        return add("V" + y);
    }

    /** verticalLineToRelative(dy). */
    public final db4 o(float dy) {
        return add("v" + dy);
    }
}
