package unnamed;

/** The theme's colours where the composer stands, as an ArrowState. */
public final class ArrowStates {
    private ArrowStates() {
    }

    public static ArrowState current(androidx.compose.runtime.Composer composer) {
        return new ArrowState(m19.f(composer));
    }

    /** The same colours, remembered while the scheme stays the same. */
    public static ArrowState remember(androidx.compose.runtime.Composer composer) {
        s81 scheme = m19.f(composer);
        boolean changed = composer.changed(scheme);
        Object value = composer.rememberedValue();
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new ArrowState(scheme);
            composer.updateRememberedValue(value);
        }
        return (ArrowState) value;
    }
}
