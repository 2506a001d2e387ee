package unnamed;

/**
 * The look of a playlist tile's subtitle line (title, a separator, the track count): the title's
 * and the count's font sizes, the colours of the title, the separator and the count, and the
 * title's weight.
 */
public final class SubtitleStyle {
    public final long titleSize;
    public final long countSize;
    public final long titleColor;
    public final long separatorColor;
    public final long countColor;
    public final TextWeight titleWeight;

    public SubtitleStyle(long titleSize, long countSize, long titleColor, long separatorColor, long countColor, TextWeight titleWeight) {
        this.titleSize = titleSize;
        this.countSize = countSize;
        this.titleColor = titleColor;
        this.separatorColor = separatorColor;
        this.countColor = countColor;
        this.titleWeight = titleWeight;
    }
}
