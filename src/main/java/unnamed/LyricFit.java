package unnamed;

/** A way to fit the lyrics line: how many lines at which text size. */
public final class LyricFit {
    public final int lines;
    public final float size;

    public LyricFit(int lines, float size) {
        this.lines = lines;
        this.size = size;
    }
}
