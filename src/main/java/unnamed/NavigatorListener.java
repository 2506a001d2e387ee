package unnamed;

/**
 * The import actions PlaylistRouteContent hands the artist's page (ImportCallback, which the page
 * only passes on): it keeps the Navigator they act through and their kind; no member of it is
 * called.
 */
public final class NavigatorListener implements ImportCallback {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorListener(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }
}
