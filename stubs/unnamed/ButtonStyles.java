package unnamed;

/** Stands in for Material 3's ButtonDefaults (INSTANCE) and its buttonColors under the name ButtonStyles; see MenuLabelNames.kt. */
public final class ButtonStyles {
    public static final ButtonStyleDefaults INSTANCE = new ButtonStyleDefaults();

    private ButtonStyles() {
    }

    /** buttonColors(container, content, disabled container, disabled content): the colours as given. */
    public static ButtonPalette colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            androidx.compose.runtime.Composer composer, int defaults) {
        return new ButtonPalette(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
