package unnamed;

/**
 * Stands in for Compose UI text's PlatformParagraphStyle (not served) under the name PlatformTextStyle uses
 * (ValueConverter calls it Layout): its emoji support match and whether the font's padding is included
 * (PlatformTextStyle's default: neither).
 */
public final class TextParagraphStyle {
    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    public TextParagraphStyle() {
        this(0, false);
    }

    public TextParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.emojiSupportMatch = emojiSupportMatch;
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextParagraphStyle && ((TextParagraphStyle) other).emojiSupportMatch == emojiSupportMatch
                && ((TextParagraphStyle) other).includeFontPadding == includeFontPadding;
    }

    @Override
    public int hashCode() {
        return emojiSupportMatch * 31 + (includeFontPadding ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + includeFontPadding + ", emojiSupportMatch=" + emojiSupportMatch + ")";
    }
}
