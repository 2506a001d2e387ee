package unnamed;

/** The chosen style of the single lyrics line: its line limit and text size. */
public final class LyricsLineStyle {
    public final int maxLines;
    public final float textSize;

    public LyricsLineStyle(int maxLines, float textSize) {
        this.maxLines = maxLines;
        this.textSize = textSize;
    }
}
