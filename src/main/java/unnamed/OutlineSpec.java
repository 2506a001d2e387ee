package unnamed;

/** The sketch components' container, border and content colours where they are drawn (SketchStyles.currentOutline). */
public final class OutlineSpec {
    public final long containerColor;
    public final long borderColor;
    public final long contentColor;

    public OutlineSpec(long containerColor, long borderColor, long contentColor) {
        this.containerColor = containerColor;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
    }
}
