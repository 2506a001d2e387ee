package unnamed;

import android.media.Spatializer;

/**
 * Stands in for media3's spatializer state listener (not served) under its short name: any change
 * of the spatializer's enabled or available state runs the given action.
 */
public final class c17 implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable onStateChanged;

    public c17(Runnable onStateChanged) {
        this.onStateChanged = onStateChanged;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        onStateChanged.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        onStateChanged.run();
    }
}
