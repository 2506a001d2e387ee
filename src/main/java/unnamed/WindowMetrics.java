/*
 * Pairs window bounds, held as a BoundsRect, with a density. The Rect constructor wraps its
 * argument in a BoundsRect, and getBounds builds a new Rect from the four edges on every call, so
 * changing the returned Rect leaves the stored bounds as they were. Equality requires the exact
 * WindowMetrics class, equal bounds and an == match on density. The hash is the bounds hash times
 * 31 plus the density's float hash.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final BoundsRect _bounds;
    public final float density;

    public WindowMetrics(BoundsRect bounds, float density) {
        this._bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Rect bounds, float density) {
        this(new BoundsRect(bounds), density);
    }

    public final Rect getBounds() {
        BoundsRect bounds = this._bounds;
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class clazz = obj != null ? obj.getClass() : null;
        if (!WindowMetrics.class.equals(clazz)) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        if (!EqualityUtils.areEqual(this._bounds, windowMetrics._bounds)) {
            return false;
        }
        return this.density == windowMetrics.density;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.density) + this._bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WindowMetrics(_bounds=");
        sb.append(this._bounds);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(")");
        return sb.toString();
    }
}
