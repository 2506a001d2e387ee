/*
 * Builds an InsetsSnapshot by filling a platform WindowInsets.Builder, then wrapping its result
 * and copying the base class's type set and overrides onto the new snapshot. Each setter converts
 * its InsetsValues to platform insets and forwards them, with the builder, to a static helper. The
 * builder starts empty or is seeded from the source snapshot's platform insets.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderCompat extends InsetsBuilderBase {
    public final WindowInsets.Builder mPlatBuilder;

    public InsetsBuilderCompat() {
        this.mPlatBuilder = InsetsBuilderCalls.newBuilder();
    }

    public InsetsBuilderCompat(InsetsSnapshot source) {
        super(source);
        WindowInsets platformInsets = source.toPlatform();
        // A source with no platform form falls back to an empty builder; the source is still
        // handed to the base constructor.
        this.mPlatBuilder = platformInsets != null ? InsetsBuilderSupport.newBuilder(platformInsets) : InsetsBuilderCalls.newBuilder();
    }

    @Override
    public InsetsSnapshot build() {
        // Called before mPlatBuilder.build(), so anything it causes to be set is included in the
        // built insets.
        applyInsetTypes();
        InsetsSnapshot result = InsetsSnapshot.fromPlatform(this.mPlatBuilder.build(), null);
        InsetsImpl impl = result.impl;
        impl.setOverriddenInsets(this.insetsTypes);
        // Root window insets are cleared, leaving the built snapshot unlinked from any window.
        impl.setRootWindowInsets(null);
        impl.setPrimaryOverride(this.primaryOverride);
        impl.setSecondaryOverride(this.secondaryOverride);
        return result;
    }

    @Override
    public void setStableInsets(InsetsValues insets) {
        InsetsBuilderSupport.setStableInsets(this.mPlatBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetsValues insets) {
        InsetsBuilderCalls.setSystemWindowInsets(this.mPlatBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetsValues insets) {
        InsetsBuilderCalls.setSystemGestureInsets(this.mPlatBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsValues insets) {
        InsetsBuilderCalls.setTappableElementInsets(this.mPlatBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValues insets) {
        InsetsBuilderSupport.setMandatorySystemGestureInsets(this.mPlatBuilder, insets.toPlatformInsets());
    }
}
