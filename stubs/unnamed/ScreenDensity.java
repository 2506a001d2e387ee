package unnamed;

/**
 * Stands in for the Compose UI density LocalDensity holds (androidx.compose.ui.unit.Density(density,
 * fontScale)), under the names the lowered code casts that local's value to: bu1 and
 * DensityConverter (Compose UI's Density under the app's name) and Density (the lyrics lines' and the player body's name). Written in Java so that one
 * getDensity serves Kotlin's density property and DensityConverter's getter.
 */
public final class ScreenDensity implements bu1, DensityConverter, Density {
    private final float density;
    private final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public float dpToPx(float dp) {
        return DensityConverter.super.dpToPx(dp);
    }
}
