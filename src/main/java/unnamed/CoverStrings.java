package unnamed;

/** The labels a home tile may show on its cover; the tiles show their own titles, so there are none. */
public final class CoverStrings {
    public static final String[] LABELS = new String[0];

    private CoverStrings() {
    }
}
