package unnamed;

/** The update state the app starts in. */
public final class InitialStateHolder {
    public static final LoadState initial = Idle.INSTANCE;

    private InitialStateHolder() {
    }
}
