package unnamed;

/** Stands in for merged library statics under the name SearchRepository (called members only): Compose UI's BlendMode.toString and the clip modifier (see Clips). */
public final class SearchRepository {
    private static final String[] BLEND_MODES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut",
        "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn",
        "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation", "Color", "Luminosity"};

    private SearchRepository() {
    }

    public static String blendModeName(int mode) {
        return mode >= 0 && mode < BLEND_MODES.length ? BLEND_MODES[mode] : "Unknown";
    }

    public static Modifier2 clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return Clips.clip(modifier, shape);
    }
}
