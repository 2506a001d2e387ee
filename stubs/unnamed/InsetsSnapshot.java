package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stands in for androidx core's WindowInsetsCompat (not served): the platform insets, with the
 * view they were dispatched to, and the insetting its callers ask of it.
 */
public final class InsetsSnapshot {
    public final InsetsImpl impl;

    private InsetsSnapshot(WindowInsets insets, View view) {
        this.impl = new InsetsImpl(insets, view);
    }

    public static InsetsSnapshot fromPlatform(WindowInsets insets, View view) {
        return new InsetsSnapshot(insets, view);
    }

    public WindowInsets toPlatform() {
        return impl.platform;
    }

    /** The insets of the given compat types (none without platform insets). */
    public InsetsValues getInsets(int typeMask) {
        return impl.platform == null ? InsetsValues.NONE : InsetsValues.of(impl.platform.getInsets(InsetsType.typeOf(typeMask)));
    }
}
