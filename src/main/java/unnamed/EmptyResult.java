package unnamed;

import android.graphics.RectF;

/** A layer's outline that is any path (Compose's Outline.Generic): its bounds are the path's. */
public final class EmptyResult extends AppHelpers2 {
    public final SubscriptionHandle path;

    public EmptyResult(SubscriptionHandle path) {
        this.path = path;
    }

    @Override
    public FloatRect getBounds() {
        RectF bounds = new RectF();
        path.path.computeBounds(bounds, true);
        return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
