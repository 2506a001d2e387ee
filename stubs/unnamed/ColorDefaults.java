package unnamed;

/**
 * Stands in for Compose UI's BlendMode default of a vector's tint under the name ColorDefaults:
 * value is SrcIn (5), the mode an ImageVector's tint uses unless another is given.
 */
public final class ColorDefaults {
    public static final int value = 5;

    private ColorDefaults() {
    }
}
