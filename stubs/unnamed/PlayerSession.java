// Stands in for Compose UI's node coordinator (NodeCoordinator, a layout node's LayoutCoordinates)
// under the name the lowered code uses. Each LayoutNode of the UI stand-in
// (stubs/androidx/compose/ui/node) has one; it keeps where the node is placed in its parent and its
// size, and works out bounds up the node tree.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public class PlayerSession implements Region2 {
    public final LayoutNode layoutNode;
    /** Position in the parent node and size, in pixels. */
    public float x, y, width, height;

    /** The node this coordinator belongs to, under the names the snapshot observer's callbacks read it by. */
    public final ScopeSupervisor supervisor;
    /** The one scope a layer block fills in before the layer's parameters are applied. */
    public static final LayerScope scratch = new LayerScope();
    /** The layer parameters last applied: shape, clip, outline bounds and those bounds rounded to edges. */
    public Object lastShape;
    public boolean lastClip;
    public Rect2 lastBounds = Rect2.empty;
    public Rect2 edgeBounds = Rect2.empty;
    /** Set once parameters were applied the first time. */
    public boolean attached;
    public final LayerHandle layer = new LayerHandle();
    /** The layer handle released with the coordinator (MultiTaskFunction kind 6); the stand-in draws no layers, so none is held. */
    public ReleasableHandle releasable;
    /**
     * The draw block's canvas and parent layer (drawBlockCanvas, drawBlockParentLayer), kept while
     * its reads are observed, and whether the last layer drawing was skipped because the node was
     * not attached (lastLayerDrawingWasSkipped).
     */
    public Object lastScope;
    public Object lastConstraints;
    public boolean pendingFlag;
    /**
     * The callback the draw block's reads are observed with (onCommitAffectingLayer): the stand-in
     * draws no layers, so a changed read leaves no layer to invalidate.
     */
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> observerKey = session -> kotlin.Unit.INSTANCE;

    public PlayerSession(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.supervisor = layoutNode;
    }

    /** Attached while its node is. */
    public final boolean isAttached() {
        return layoutNode.isAttached();
    }

    /** updateLayerParameters(invokeOnLayoutChange): the stand-in draws no layers, so there are no layer parameters to update. */
    public final void refresh(boolean invokeOnLayoutChange) {
    }

    /** The parent node's coordinator, or null at the root. */
    public final PlayerSession parentCoordinator() {
        LayoutNode parent = layoutNode.getParent();
        return parent != null ? parent.getCoordinator() : null;
    }

    public final FloatRect boundsInRoot() {
        float left = 0.0F;
        float top = 0.0F;
        for (PlayerSession c = this; c != null; c = c.parentCoordinator()) {
            left += c.x;
            top += c.y;
        }
        return new FloatRect(left, top, left + width, top + height);
    }

    /**
     * The bounds of source, a coordinator below this one, in this one's space; with clipBounds they
     * are clipped to every coordinator's bounds on the way up.
     */
    public final FloatRect localBoundingBoxOf(PlayerSession source, boolean clipBounds) {
        FloatRect rect = new FloatRect(0.0F, 0.0F, source.width, source.height);
        for (PlayerSession c = source; c != this && c != null; c = c.parentCoordinator()) {
            if (clipBounds) {
                rect = rect.intersect(new FloatRect(0.0F, 0.0F, c.width, c.height));
            }
            rect = rect.translate(c.x, c.y);
        }
        return clipBounds ? rect.intersect(new FloatRect(0.0F, 0.0F, width, height)) : rect;
    }

    /** localToRoot: the local offset (x and y as float bits, high and low) moved by every position up the tree. */
    @Override
    public final long toRootOffset(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        for (PlayerSession c = this; c != null; c = c.parentCoordinator()) {
            x += c.x;
            y += c.y;
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** The size in whole pixels, width high and height low. */
    @Override
    public final long size() {
        return (long) (int) width << 32 | (int) height & 0xffffffffL;
    }
}
