package unnamed;

/** The icons PlayerContent builds on first use and keeps for the life of the process. */
public final class IconCache {
    /** Rounded.Update; null until first built. */
    public static LabelStyle updateIcon;

    private IconCache() {
    }
}
