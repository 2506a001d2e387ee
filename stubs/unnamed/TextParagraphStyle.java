package unnamed;

/**
 * Stands in for Compose UI text's PlatformParagraphStyle (not served) under the name PlatformTextStyle uses: a
 * platform style holding no settings of its own, so any two are equal.
 */
public final class TextParagraphStyle {
    @Override
    public boolean equals(Object other) {
        return other instanceof TextParagraphStyle;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "PlatformParagraphStyle()";
    }
}
