package unnamed;

/** The TintState where the composer stands: the current scheme's scrim over the background for light foregrounds, and its surface for dark ones. */
public final class TintStates {
    private TintStates() {
    }

    public static TintState current(Composer composer) {
        s81 scheme = m19.f(composer);
        return new TintState(scheme.C, scheme.p);
    }
}
