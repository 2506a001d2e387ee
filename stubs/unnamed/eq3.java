package unnamed;

import java.util.List;

/** Compose's LinearGradient brush under its short name: a GradientBrush (colours, stops, packed start and end). */
public final class eq3 extends GradientBrush {
    public eq3(List colors, List stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
