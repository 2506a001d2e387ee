package unnamed;

import android.util.Log;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Media listener for a playlist cover video. When surface metadata arrives, it rescales the
 * TextureView cached for its player. When playback fails, it logs the error and sets the shared
 * error state to true.
 */
public final class PlaylistCoverMediaListener implements MediaListener {
    public final ExoPlayer player;
    public final String coverUrl;
    public final ObservableState errorState;

    public PlaylistCoverMediaListener(ExoPlayer exoPlayer, String str, ObservableState observableState) {
        this.player = exoPlayer;
        this.coverUrl = str;
        this.errorState = observableState;
    }

    @Override // unnamed.MediaListener
    public final void attachSurface(is7 metadata) {
        metadata.getClass();
        ExoPlayer player = this.player;
        WeakHashMap cache = AnimatedCoverMedia.cache;
        TextureView view;
        // The lookup locks the shared WeakHashMap. A missing entry or a cleared weak reference
        // both leave view null, and then nothing is scaled.
        synchronized (cache) {
            Reference reference = (WeakReference) cache.get(player);
            if (reference != null) {
                view = (TextureView) reference.get();
            } else {
                view = null;
            }
        }
        if (view != null) {
            AnimatedCoverMedia.scaleTextureView(view, metadata);
        }
    }

    @Override // unnamed.MediaListener
    public final void onError(PlaybackFailure playerError) {
        playerError.getClass();
        // At most 80 characters of the cover URL are logged.
        Log.w("PlaylistCoverMedia", "mp4_cover_error code=" + playerError.errorCode + " msg=" + playerError.getMessage()
                + " url=" + StringUtils.take(80, this.coverUrl));
        this.errorState.setValue(Boolean.TRUE);
    }
}
