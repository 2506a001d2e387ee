package unnamed;

/**
 * The album opening PlaylistRouteContent hands the artist's page (ImportCallback): its album cards
 * open an album through it (the album-details route's five values, as AlbumDetailsSender opens it).
 */
public final class NavigatorListener implements ImportCallback {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorListener(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object title, Object artistName, Object artworkUrl, Object provider, Object providerId) {
        return new AlbumDetailsSender(this.navigator, this.kind).invoke(title, artistName, artworkUrl, provider, providerId);
    }
}
