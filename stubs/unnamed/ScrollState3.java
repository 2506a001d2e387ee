package unnamed;

/**
 * The base ImportOptionsState hands its four values to (nothing of the first commit tells more of
 * it): it keeps them as given.
 */
public abstract class ScrollState3 {
    public final boolean absolute;
    public final boolean capitalize;
    public final int offset;
    public final ScrollCallback scrollCallback;

    public ScrollState3(boolean absolute, boolean capitalize, int offset, ScrollCallback scrollCallback) {
        this.absolute = absolute;
        this.capitalize = capitalize;
        this.offset = offset;
        this.scrollCallback = scrollCallback;
    }
}
