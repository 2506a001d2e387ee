/*
 * Clears its own overscroll field to zero before each pull, release and absorb is passed to the
 * platform EdgeEffect. It also records the screen density at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ResettingEdgeEffect extends EdgeEffect {
    public final float density;
    public float overscroll;

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int i) {
        this.overscroll = 0.0f;
        super.onAbsorb(i);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f) {
        this.overscroll = 0.0f;
        super.onPull(f);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.overscroll = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f, float f2) {
        this.overscroll = 0.0f;
        super.onPull(f, f2);
    }

    public ResettingEdgeEffect(Context context) {
        super(context);
        // Takes the density from AlbumScaffold.displayMetrics. Multiplying by 1.0f leaves the
        // value unchanged.
        this.density = AlbumScaffold.displayMetrics(context).density * 1.0f;
    }
}
