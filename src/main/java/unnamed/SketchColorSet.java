package unnamed;

import java.util.List;

/** The four accent colours (h81 each) and the gradient base of one side of a ColorTheme, bound in SketchComponentsKt.SketchColorLocal. */
public final class SketchColorSet {
    public final List accents;
    public final long gradientBase;

    public SketchColorSet(List accents, long gradientBase) {
        this.accents = accents;
        this.gradientBase = gradientBase;
    }
}
