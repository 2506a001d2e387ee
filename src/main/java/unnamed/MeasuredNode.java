/*
 * Lookahead measure-and-place record for one LayoutCoordinator. It keeps the measure result,
 * packed size, position and alignment lines, and reaches neighbouring nodes through the
 * coordinator's inner and outer links. setMeasureResult must run with a non-null result before
 * placement or applyMeasureResult, because those go through requireMeasureResult and throw
 * otherwise. A position change marks the lookahead pass dirty and notifies the coordinator.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class MeasuredNode extends PlaceableNode implements LayoutScope {
    /**
     * Null until a result with alignment lines arrives. After that, the same map is cleared and
     * refilled.
     */
    public LinkedHashMap alignmentLines;
    public MeasuredResult measureResult;
    public final LayoutCoordinator wrapped;
    public long position;
    public final LookaheadCoordinates scopeDelegate;
    public final LayoutCache layoutCache;

    public MeasuredNode(LayoutCoordinator layoutCoordinator) {
        this.wrapped = layoutCoordinator;
        this.position = 0L;
        this.scopeDelegate = new LookaheadCoordinates(this);
        LayoutCache defaultCache = LayoutCacheDefaults.DEFAULT;
        this.layoutCache = new LayoutCache();
    }

    /**
     * The child comes from the inner coordinator and the parent from the outer one. Either is null
     * where the chain ends.
     */
    public final PlaceableNode getChild() {
        LayoutCoordinator layoutCoordinator = this.wrapped.innerCoordinator;
        if (layoutCoordinator != null) {
            return layoutCoordinator.getMeasuredNode();
        }
        return null;
    }

    public final CoordinatesProvider getCoordinates() {
        return this.scopeDelegate;
    }

    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    public final Object getParentData() {
        return this.wrapped.getParentData();
    }

    public final LayoutTreeNode getLayoutNode() {
        return this.wrapped.layoutNode;
    }

    public final MeasuredResult requireMeasureResult() {
        MeasuredResult measureResult = this.measureResult;
        if (measureResult == null) {
            throw ErrorFactory.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return measureResult;
    }

    public final PlaceableNode getParent() {
        LayoutCoordinator layoutCoordinator = this.wrapped.outerCoordinator;
        if (layoutCoordinator != null) {
            return layoutCoordinator.getMeasuredNode();
        }
        return null;
    }

    public final long getPosition() {
        return this.position;
    }

    /**
     * Places the node again at its current position, with 0 for the float and no layer function,
     * which reruns setPosition and applies the result.
     */
    public final void replace() {
        this.placeAt(this.position, 0.0F, null);
    }

    /**
     * Width fills the high 32 bits and height the low 32, so width 100 and height 50 give 100
     * shifted left by 32, ORed with 50. The mask keeps a negative height from filling the high
     * bits.
     */
    public final long getPackedSize() {
        return (long) this.width << 32 | this.height & 0xFFFFFFFFL;
    }

    public void applyMeasureResult() {
        this.requireMeasureResult().apply();
    }

    public final void setPosition(long l) {
        if (!OffsetUtils.equal(this.position, l)) {
            this.position = l;
            LayoutCoordinator layoutCoordinator = this.wrapped;
            LookaheadPass lookaheadPass = layoutCoordinator.layoutNode.layoutDelegate.lookaheadPass;
            if (lookaheadPass != null) {
                lookaheadPass.markDirty();
            }
            PlaceableNode.onPositionChanged(layoutCoordinator);
        }
        // Even when the position is unchanged, a node not yet placed gets performLayout.
        if (!this.placed) {
            this.performLayout(this.requireMeasureResult());
        }
    }

    // Sums the positions up the chain of outer coordinators until the ancestor is reached
    public final long positionIn(MeasuredNode measuredNode, boolean bl) {
        // measuredNode must lie on the outer chain, or the walk runs past the top and fails on a
        // null coordinator. When bl is true, nodes with a placement hook add no offset.
        MeasuredNode measuredNode2 = this;
        long l = 0L;
        while (!measuredNode2.equals(measuredNode)) {
            if (!measuredNode2.hasPlacementHook || !bl) {
                l = OffsetUtils.add(l, measuredNode2.position);
            }
            LayoutCoordinator layoutCoordinator = measuredNode2.wrapped.outerCoordinator;
            measuredNode2 = layoutCoordinator.getMeasuredNode();
        }
        return l;
    }

    public final void setMeasureResult(MeasuredResult measureResult) {
        // A null result sets size 0. Otherwise width and height are packed the same way as in
        // getPackedSize.
        if (measureResult != null) {
            this.setSize((long) measureResult.getWidth() << 32 | measureResult.getHeight() & 0xFFFFFFFFL);
        } else {
            this.setSize(0L);
        }
        // Lines are copied only for a new non-null result, when either side has lines and the two
        // differ. Pending updates are flushed first, and this path requires a lookahead pass to
        // exist.
        if (!Objects2.equal(this.measureResult, measureResult) && measureResult != null) {
            Map map = this.alignmentLines;
            if ((map != null && !map.isEmpty() || !measureResult.getAlignmentLines().isEmpty()) && !Objects2.equal(measureResult.getAlignmentLines(), this.alignmentLines)) {
                LookaheadPass lookaheadPass = this.wrapped.layoutNode.layoutDelegate.lookaheadPass;
                lookaheadPass.pendingUpdates.flush();
                LinkedHashMap linkedHashMap = this.alignmentLines;
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap<>();
                    this.alignmentLines = linkedHashMap;
                }
                linkedHashMap.clear();
                linkedHashMap.putAll(measureResult.getAlignmentLines());
            }
        }
        // Stored last, so the comparison above still sees the previous result.
        this.measureResult = measureResult;
    }

    public final float getDensity() {
        return this.wrapped.getDensity();
    }

    public final float getFontScale() {
        return this.wrapped.getFontScale();
    }

    /**
     * Always true for this type.
     */
    public final boolean isLookingAhead() {
        return true;
    }

    public final LayoutDirectionValue getLayoutDirection() {
        return this.wrapped.layoutNode.layoutDirection;
    }

    /**
     * The float and the layer function are ignored. The result is applied only when placingSkipped
     * is false.
     */
    public final void placeAt(long l, float f, Function1 function1) {
        this.setPosition(l);
        if (this.placingSkipped) {
            return;
        }
        this.applyMeasureResult();
    }
}
