/*
 * Turns an incoming constraint and a line count into a height constraint, using line heights
 * measured once and cached.
 */
package unnamed;

public final class TextLayoutCache {

    public static TextLayoutCache cachedInstance = null;
    public final LayoutDirectionMode layoutDirection;
    public final TextStyle textStyle;
    public final FontResolver fontResolver;
    public final DensityScale density;
    public final TextStyle mergedStyle;
    /**
     * Both stay NaN until the first coerceRange call measures them, then they are reused for this
     * style, density and font resolver.
     */
    public float lineSpacing;
    public float baseHeight;

    public TextLayoutCache(LayoutDirectionMode layoutDirection, TextStyle textStyle, FontResolver fontResolver, DensityScale density) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.fontResolver = fontResolver;
        this.density = density;
        this.mergedStyle = TextStyleUtils.resolveDefaults(textStyle, layoutDirection);
        this.lineSpacing = Float.NaN;
        this.baseHeight = Float.NaN;
    }

    /**
     * Keeps the incoming width bounds and max height, and puts a height derived from
     * rangeToCoerceIn in the third argument to create.
     */
    public final long coerceRange(long range, int rangeToCoerceIn) {
        int constraintsMaxWidth;
        int constraintsMinWidth;
        int measuredLineCount;

        float lineSpacing = this.lineSpacing;
        float baseHeight = this.baseHeight;

        // Measure one and two lines once to get the first-line height and the height added per extra line.
        if (Float.isNaN(baseHeight) || Float.isNaN(lineSpacing)) {
            // Two fixed sample texts are laid out, one with line arguments 1, 1 and one with 2, 1;
            // the first height is the base, and the difference between them is the height added by
            // each extra line.
            ParagraphSpec oneLineIntrinsics = new ParagraphSpec(TextConstants.separatorRow, this.mergedStyle, EmptyItems.INSTANCE, EmptyItems.INSTANCE,
                    this.density, this.fontResolver, false);
            long oneLineConstraints = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            ParagraphLayout measureResult = new ParagraphLayout(oneLineIntrinsics, 1, 1, oneLineConstraints);
            ParagraphSpec twoLineIntrinsics = new ParagraphSpec(TextConstants.separatorBlock, this.mergedStyle, EmptyItems.INSTANCE, EmptyItems.INSTANCE,
                    this.density, this.fontResolver, true);
            long twoLineConstraints = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            float twoLineHeight = new ParagraphLayout(twoLineIntrinsics, 2, 1, twoLineConstraints).height;
            baseHeight = measureResult.height;
            lineSpacing = twoLineHeight - baseHeight;
            this.baseHeight = baseHeight;
            this.lineSpacing = lineSpacing;
        }
        // For a count n other than 1, the height is round(lineSpacing·(n−1) + baseHeight), kept at
        // 0 or more and capped at the max height. Example: base 20, spacing 18, n = 3 gives 56,
        // and a max of 40 caps it at 40. For n = 1 the incoming min height is kept.
        if (rangeToCoerceIn != 1) {
            constraintsMaxWidth = Math.min(ConstraintsUtils.maxHeight(range), Math.max(0, Math.round(lineSpacing * (rangeToCoerceIn - 1) + baseHeight)));
        } else {
            constraintsMaxWidth = ConstraintsUtils.minHeight(range);
        }
        measuredLineCount = ConstraintsUtils.maxHeight(range);
        constraintsMinWidth = ConstraintsUtils.minWidth(range);
        return ConstraintsFactory.create(constraintsMinWidth, ConstraintsUtils.maxWidth(range), constraintsMaxWidth, measuredLineCount);
    }

}
