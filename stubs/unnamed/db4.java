package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose UI's PathBuilder under the short name db4 (called members only): the
 * nodes of a vector path as they are added, kept as SVG path commands.
 */
public final class db4 {
    public final List<String> nodes = new ArrayList<>();

    /** moveTo(x, y). */
    public final db4 k(float x, float y) {
        nodes.add("M" + x + "," + y);
        return this;
    }
}
