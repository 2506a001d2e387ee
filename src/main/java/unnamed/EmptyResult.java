package unnamed;

import android.graphics.RectF;

/** A layer's outline that is any path (Compose's Outline.Generic): its bounds are the path's. */
public final class EmptyResult extends PathOutline {
    public EmptyResult(SubscriptionHandle path) {
        super(path);
    }

    @Override
    public FloatRect getBounds() {
        RectF bounds = new RectF();
        path.path.computeBounds(bounds, true);
        return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
