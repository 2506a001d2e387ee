package unnamed;

import android.graphics.Bitmap;

/**
 * The media notification's artwork load for one URL: once it finishes, the loaded bitmap (or null
 * when the load failed) is cached for that URL, and a successful load rebuilds the notification.
 * A result for a URL that is no longer the pending one is dropped.
 */
public final class ArtworkCallback implements ResultCallback5 {
    public final MediaNotificationProvider provider;
    public final String url;
    public final Runnable onLoaded;

    public ArtworkCallback(MediaNotificationProvider provider, String url, Runnable onLoaded) {
        this.provider = provider;
        this.url = url;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onSuccess(Object result) {
        if (!url.equals(provider.pendingArtworkUrl)) {
            return;
        }
        provider.pendingArtworkUrl = null;
        provider.artworkUrl = url;
        provider.artworkBitmap = (Bitmap) result;
        onLoaded.run();
    }

    @Override
    public void onError(Throwable error) {
        if (!url.equals(provider.pendingArtworkUrl)) {
            return;
        }
        provider.pendingArtworkUrl = null;
        provider.artworkUrl = url;
        provider.artworkBitmap = null;
    }
}
