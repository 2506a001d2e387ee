package unnamed;

/** Rounding of widget sizes to whole pixels. */
public final class ButtonLayouts {
    private ButtonLayouts() {
    }

    public static int roundToPx(float value) {
        return Math.round(value);
    }
}
