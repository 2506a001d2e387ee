/*
 * Measures one child after raising its minimum width and height to the configured values, but only
 * where the incoming minimum is zero, and caps each raised minimum at the incoming maximum. The
 * node then reports the child's measured size as its own. The four intrinsic queries apply the
 * same floor without looking at any constraints: each returns the larger of the child's intrinsic
 * and the rounded field. A NaN field leaves its axis untouched everywhere.
 */
package unnamed;

// Raises the minimum width/height of the incoming constraints where they leave it at zero.
public final class MinMaxSizeModifier extends ModifierNode implements LayoutMeasureNode {
    /**
     * NaN marks the axis as unset; any other value goes through roundToPx again on every measure
     * or intrinsic call.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final LayoutResult measure(LayoutScope layoutScope, ChildMeasurable measurable, long constraints) {
        boolean widthUnset = Float.isNaN(this.minWidth);
        int clampedHeight = 0;
        int resolvedMinWidth;
        // A non-zero incoming minimum wins over the field. Otherwise the rounded value is clamped
        // into 0..maxWidth: a field rounding to 120 px with maxWidth 80 gives 80, and one rounding
        // to -3 gives 0.
        if (!widthUnset && ConstraintsUtils.minWidth(constraints) == 0) {
            int roundToPx = layoutScope.roundToPx(this.minWidth);
            resolvedMinWidth = ConstraintsUtils.maxWidth(constraints);
            if (roundToPx < 0) {
                roundToPx = 0;
            }
            if (roundToPx <= resolvedMinWidth) {
                resolvedMinWidth = roundToPx;
            }
        } else {
            resolvedMinWidth = ConstraintsUtils.minWidth(constraints);
        }
        int maxWidth = ConstraintsUtils.maxWidth(constraints);
        int resolvedMinHeight;
        // Same rule as for width. clampedHeight starts at 0 and is only overwritten by a
        // non-negative rounding, so a negative value becomes 0 before the cap against maxHeight.
        if (!Float.isNaN(this.minHeight) && ConstraintsUtils.minHeight(constraints) == 0) {
            int roundToPx = layoutScope.roundToPx(this.minHeight);
            resolvedMinHeight = ConstraintsUtils.maxHeight(constraints);
            if (roundToPx >= 0) {
                clampedHeight = roundToPx;
            }
            if (clampedHeight <= resolvedMinHeight) {
                resolvedMinHeight = clampedHeight;
            }
        } else {
            resolvedMinHeight = ConstraintsUtils.minHeight(constraints);
        }
        // Only the two minimums change; both maximums pass through unchanged, so the child can
        // still grow up to the incoming bounds.
        MeasuredChild placeable = measurable.measure(ConstraintsFactory.create(resolvedMinWidth, maxWidth, resolvedMinHeight, ConstraintsUtils.maxHeight(constraints)));
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 17);
        // The reported size is the child's, so this node adds no space of its own around the
        // child.
        return layoutScope.layout(width, height, EmptyValues.EMPTY, placementBlock);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int width) {
        // No incoming minimum is checked and no clamp to zero is applied here: a child answering
        // 30 against a field rounding to 48 gives 48, and a NaN field counts as 0.
        int minIntrinsicHeight = measurable.minIntrinsicHeight(width);
        int roundToPx;
        if (!Float.isNaN(this.minHeight)) {
            roundToPx = scope.roundToPx(this.minHeight);
        } else {
            roundToPx = 0;
        }
        if (minIntrinsicHeight < roundToPx) {
            return roundToPx;
        }
        return minIntrinsicHeight;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int height) {
        int minIntrinsicWidth = measurable.minIntrinsicWidth(height);
        int roundToPx;
        if (!Float.isNaN(this.minWidth)) {
            roundToPx = scope.roundToPx(this.minWidth);
        } else {
            roundToPx = 0;
        }
        if (minIntrinsicWidth < roundToPx) {
            return roundToPx;
        }
        return minIntrinsicWidth;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int width) {
        // Maximum intrinsics are raised by the same minimum floor as the minimum ones, so neither
        // can fall below the configured size.
        int maxIntrinsicHeight = measurable.maxIntrinsicHeight(width);
        int roundToPx;
        if (!Float.isNaN(this.minHeight)) {
            roundToPx = scope.roundToPx(this.minHeight);
        } else {
            roundToPx = 0;
        }
        if (maxIntrinsicHeight < roundToPx) {
            return roundToPx;
        }
        return maxIntrinsicHeight;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int height) {
        int maxIntrinsicWidth = measurable.maxIntrinsicWidth(height);
        int roundToPx;
        if (!Float.isNaN(this.minWidth)) {
            roundToPx = scope.roundToPx(this.minWidth);
        } else {
            roundToPx = 0;
        }
        if (maxIntrinsicWidth < roundToPx) {
            return roundToPx;
        }
        return maxIntrinsicWidth;
    }
}
