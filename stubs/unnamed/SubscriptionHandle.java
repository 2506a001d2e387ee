package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stands in for Compose UI's Android path (androidx.compose.ui.graphics.AndroidPath) under an
 * invented name: a wrapper over one android.graphics.Path, with a RectF kept for reuse.
 */
public final class SubscriptionHandle {
    public final Path path;
    public RectF rect;

    public SubscriptionHandle(Path path) {
        this.path = path;
    }

    public void reset() {
        this.path.reset();
    }

    public void moveTo(float x, float y) {
        this.path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }
}
