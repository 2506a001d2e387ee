package unnamed;

public final class PlatformTextStyle {

    public final TextSpanStyle spanStyle;

    public final TextParagraphStyle paragraphStyle;

    public PlatformTextStyle(TextSpanStyle spanStyle,
                                      TextParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /**
     * The default has no span style and a fresh TextParagraphStyle.
     */
    public PlatformTextStyle() {
        this(null, new TextParagraphStyle());
    }

    @Override
    public final String toString() {
        return ("PlatformTextStyle(spanStyle=" + spanStyle) + ", paragraphSyle=" + paragraphStyle + ")";
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof PlatformTextStyle)) {
            return false;
        }

        PlatformTextStyle platformTextStyle = (PlatformTextStyle) other;

        if (!Objects2.equal(paragraphStyle, platformTextStyle.paragraphStyle)) {
            return false;
        }

        if (!Objects2.equal(spanStyle, platformTextStyle.spanStyle)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a span hash of 2 and a paragraph hash of 5 give 2*31 + 5 = 67.
        int result = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        return result + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
    }
}
