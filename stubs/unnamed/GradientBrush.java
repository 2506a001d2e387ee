package unnamed;

import java.util.List;

/**
 * Stands in for Compose's LinearGradient brush under the name GradientBrush: the colours (boxed,
 * ColorValue), their stops (null: spread evenly), and the packed start and end offsets, kept as given
 * for the node that draws with it.
 */
public class GradientBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "LinearGradient(colors=" + colors + ", stops=" + stops + ")";
    }
}
