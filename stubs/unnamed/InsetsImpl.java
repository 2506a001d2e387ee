package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stands in for the implementation behind androidx core's WindowInsetsCompat (not served). */
public final class InsetsImpl {
    final WindowInsets platform;
    final View view;

    InsetsValues[] overriddenInsets;
    InsetsSnapshot rootWindowInsets;
    Object primaryOverride;
    Object secondaryOverride;

    InsetsImpl(WindowInsets platform, View view) {
        this.platform = platform;
        this.view = view;
    }

    /** The insets less the given amount on each side, none below zero. */
    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return InsetsSnapshot.fromPlatform(platform.inset(left, top, right, bottom), view);
    }

    /** The insets a builder was given by type, kept with the insets it built. */
    public void setOverriddenInsets(InsetsValues[] insets) {
        this.overriddenInsets = insets;
    }

    public void setRootWindowInsets(InsetsSnapshot rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    /** The two further overrides a builder hands on with what it built. */
    public void setPrimaryOverride(Object value) {
        this.primaryOverride = value;
    }

    public void setSecondaryOverride(Object value) {
        this.secondaryOverride = value;
    }
}
