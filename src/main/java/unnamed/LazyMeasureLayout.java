/*
 * Measures the items of a lazy list. The constructor turns the parent constraints into per-item
 * constraints that are unbounded along one axis. measureItem takes an item's key and content type
 * from the provider, measures its placeables, and wraps them in a QueueItem with the arrangement,
 * alignment, size limits, spacing, padding, current layout direction and the pager's item
 * animator. measure passes only the index and constraints through to measureItem.
 */
package unnamed;

import java.util.List;

public final class LazyMeasureLayout extends LazyMeasurer {
    public final boolean reverseLayout;
    public final LayoutScopeRef density;
    public final int itemCount;
    public final int spacing;
    public final ShapeSpec arrangement;
    public final AlignSpec alignment;
    public final int minSize;
    public final int maxSize;
    public final long contentPadding;
    public final ListPager state;
    public final ListItemProvider measureScope;
    public final LayoutScopeRef density2;
    public final long constraints;

    /**
     * The axis follows the reverse flag. When it is true, width is capped at the parent's max
     * width and height is unbounded. When it is false, width is unbounded and height is capped at
     * the parent's max height. The minimums are 0 in both cases.
     */
    public LazyMeasureLayout(long parentConstraints, boolean reverse, ListItemProvider itemProvider, LayoutScopeRef scopeRef, int count, int gap, ShapeSpec shapeSpec, AlignSpec alignSpec, int min, int max, long padding, ListPager listPager) {
        super((byte) 2);
        this.reverseLayout = reverse;
        this.density = scopeRef;
        this.itemCount = count;
        this.spacing = gap;
        this.arrangement = shapeSpec;
        this.alignment = alignSpec;
        this.minSize = min;
        this.maxSize = max;
        this.contentPadding = padding;
        this.state = listPager;
        this.measureScope = itemProvider;
        this.density2 = scopeRef;
        this.constraints = ConstraintsFactory.create(0, reverse ? ConstraintsUtils.maxWidth(parentConstraints) : Integer.MAX_VALUE, 0, reverse ? Integer.MAX_VALUE : ConstraintsUtils.maxHeight(parentConstraints), 5);
    }

    public final QueueItem measureItem(long itemConstraints, int index) {
        ListItemProvider provider = this.measureScope;
        Object key = provider.getKey(index);
        Object contentType = provider.itemContent.getContentType(index);
        // Placeables are produced by measureAt, using the stored scope and the constraints the
        // caller passed in, not the ones built in the constructor.
        List placeables = measureAt(this.density2, index, itemConstraints);
        // The last item gets no trailing spacing
        int gap = index == this.itemCount - 1 ? 0 : this.spacing;
        // The direction is read on each measurement, so items measured after a direction change
        // pick up the new value.
        LayoutDir layoutDirection = this.density.scope.getLayoutDirection();
        ItemAnimator itemAnimator = this.state.itemAnimator;
        return new QueueItem(index, placeables, this.reverseLayout, this.arrangement, this.alignment, layoutDirection, this.minSize, this.maxSize, gap, this.contentPadding, key, contentType, itemAnimator, itemConstraints);
    }

    @Override
    public final MeasuredItem measure(int index, int lane, int span, long itemConstraints) {
        return measureItem(itemConstraints, index);
    }
}
