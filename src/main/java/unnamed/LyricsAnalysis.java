package unnamed;

/**
 * What LrcParser.parse makes of a lyrics text: its kind, the warning to show when it is
 * InvalidSynced, and the share of non-empty lines that carry a timestamp.
 */
public final class LyricsAnalysis {
    public final LyricsType kind;
    public final String warning;
    public final float ratio;

    public LyricsAnalysis(LyricsType kind, String warning, float ratio) {
        this.kind = kind;
        this.warning = warning;
        this.ratio = ratio;
    }

    /** With no warning; bit 4 of mask leaves the ratio at 0. */
    public LyricsAnalysis(LyricsType kind, float ratio, int mask) {
        this(kind, null, (mask & 4) != 0 ? 0.0f : ratio);
    }
}
