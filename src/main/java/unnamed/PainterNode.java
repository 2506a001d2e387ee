/*
 * Draw node that paints an optional background color and an optional painter, then the child
 * content. When contentScale is the SharedUiUtils.emptyListener sentinel, both fill the whole draw
 * area. Otherwise an outline is built and cached per size, layout direction and contentScale; the
 * color fills that outline, and the painter is drawn within its rectangle, rounded rectangle or
 * path. onDetached clears the cache so the next draw rebuilds the outline.
 */
package unnamed;

import java.util.Objects;

public final class PainterNode extends BaseNode implements ContentDrawNode, Detachable, MessageListener {
    public Drawer painter;
    public ContentBlock contentScale;
    public float alpha;
    public long color;
    /**
     * Cache key for cachedOutline, together with lastLayoutDirection and lastContentBlock; a
     * mismatch in any of the three triggers a rebuild.
     */
    public long lastSize;
    public LayoutDirection lastLayoutDirection;
    public ContentBlock lastContentBlock;
    public AppHelpers2 cachedOutline;
    /**
     * Read and reset to null right after observeReads runs the TrackSource2 block, and its value
     * becomes cachedOutline.
     */
    public AppHelpers2 pendingOutline;

    @Override
    public final void onDetached() {
        // Resetting the keys and the outline makes the first draw after reattaching rebuild the
        // outline instead of reusing the cached one.
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = null;
        this.cachedOutline = null;
        this.lastContentBlock = null;
        AppHelpers3.unsubscribeFromDownloads(this);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onMessage(DbWriter dispatchKey) {
        DbTableOps.dispatchTo(dispatchKey, this.contentScale);
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        DrawScope drawScope = scope.drawScope;
        if (this.contentScale == SharedUiUtils.emptyListener) {
            // A color equal to HashSeed.UNSPECIFIED means no background is drawn, both here and in
            // the outline path.
            if (!ColorValues.areEqual(this.color, HashSeed.UNSPECIFIED)) {
                DrawScope.drawRectDefaults(scope, this.color, 0L, 0L, 0.0f, null, 0, 126);
            }
            Drawer painter = this.painter;
            if (painter != null) {
                DrawScope.drawPainterDefaults(scope, painter, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            // Recompute the outline only when size, layout direction or shape changed
            if (!(Imgproc2.sizeEquals(drawScope.getSize(), this.lastSize) && scope.getLayoutDirection() == this.lastLayoutDirection && Objects2.equal(this.lastContentBlock, this.contentScale))) {
                AppUtils.observeReads(this, new TrackSource2(this, scope, (byte) 12));
                AppHelpers2 appHelpers2 = this.pendingOutline;
                this.pendingOutline = null;
                this.cachedOutline = appHelpers2;
            } else {
                // When all the keys match, the outline must already be cached; requireNonNull
                // throws otherwise.
                Objects.requireNonNull(this.cachedOutline);
            }
            this.lastSize = drawScope.getSize();
            this.lastLayoutDirection = scope.getLayoutDirection();
            this.lastContentBlock = this.contentScale;
            AppHelpers2 appHelpers22 = this.cachedOutline;
            // This also throws if the rebuild left pendingOutline null.
            Objects.requireNonNull(appHelpers22);
            long color = this.color;
            if (!ColorValues.areEqual(color, HashSeed.UNSPECIFIED)) {
                AppUiHelpers.drawShape(scope, appHelpers22, color);
            }
            Drawer painter = this.painter;
            if (painter != null) {
                float f = this.alpha;
                ColorFilterHolder colorFilterHolder = ColorFilterHolder.DEFAULT;
                // For a rectangle outline, the top-left corner is packed into one long, with
                // left's float bits in the high 32 bits and top's in the low 32; left 1.0f and top
                // 0.0f give 0x3F80000000000000.
                if (appHelpers22 instanceof RectOutline) {
                    FloatRect rect = ((RectOutline) appHelpers22).rect;
                    float l = rect.left;
                    float t = rect.top;
                    scope.drawPainter(painter, (long) Float.floatToRawIntBits(l) << 32 | Float.floatToRawIntBits(t) & 0xffffffffL,
                            AppUiHelpers.packFloatRectSize(rect), f, colorFilterHolder, 3);
                } else {
                    if (appHelpers22 instanceof TrackHolder) {
                        TrackHolder trackHolder = (TrackHolder) appHelpers22;
                        SubscriptionHandle path = trackHolder.handle;
                        // A rounded outline that has a path is drawn through that path. Without a
                        // path, the painter is placed at the rectangle's top-left, sized right
                        // minus left by bottom minus top.
                        if (path != null) {
                            scope.drawBitmap(path, painter, f, colorFilterHolder, 3);
                        } else {
                            TrackData rrect = trackHolder.track;
                            float top = rrect.top;
                            float left = rrect.left;
                            // Only the high 32 bits of cornerRadius are read as a float, and that
                            // value is used for both radius components.
                            float radius = Float.intBitsToFloat((int) (rrect.cornerRadius >> 32));
                            long offset = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float width = rrect.right - left;
                            float height = rrect.bottom - top;
                            scope.drawPainterWithOffset(painter, offset,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                    f, colorFilterHolder);
                        }
                    } else if (appHelpers22 instanceof PathOutline) {
                        SubscriptionHandle path2 = ((PathOutline) appHelpers22).path;
                        scope.drawBitmap(path2, painter, f, colorFilterHolder, 3);
                    } else {
                        // An unknown outline type ends the draw here, so drawChildren is not
                        // reached.
                        CoroutineErrors.noWhenBranchMatched();
                        return;
                    }
                }
            }
        }
        scope.drawChildren();
    }
}
