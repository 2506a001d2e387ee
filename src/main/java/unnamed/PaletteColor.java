package unnamed;

/** The three colours of a home tile's gradient, top to bottom. */
public final class PaletteColor {
    public final long start, middle, end;

    public PaletteColor(long start, long middle, long end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
    }
}
