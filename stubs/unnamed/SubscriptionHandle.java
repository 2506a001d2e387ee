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

    /** Path.addRoundRect: the rounded rectangle as a closed figure, clockwise. */
    public static void append(SubscriptionHandle handle, TrackData rect) {
        if (handle.rect == null) handle.rect = new RectF();
        handle.rect.set(rect.left, rect.top, rect.right, rect.bottom);
        long[] corners = {rect.cornerRadius, rect.topRightCornerRadius, rect.bottomRightCornerRadius, rect.bottomLeftCornerRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        handle.path.addRoundRect(handle.rect, radii, Path.Direction.CW);
    }
}
