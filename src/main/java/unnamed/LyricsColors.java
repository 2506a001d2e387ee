package unnamed;

/** The lyric line colours of a colour preset (SketchComponentsKt.createColors): the active line, the inactive and the older dimmed lines, and the accent with its faded form. */
public final class LyricsColors {
    public final long activeColor;
    public final long inactiveColor;
    public final long dimmedColor;
    public final long accentColor;
    public final long fadedAccentColor;

    public LyricsColors(long activeColor, long inactiveColor, long dimmedColor, long accentColor, long fadedAccentColor) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.dimmedColor = dimmedColor;
        this.accentColor = accentColor;
        this.fadedAccentColor = fadedAccentColor;
    }
}
