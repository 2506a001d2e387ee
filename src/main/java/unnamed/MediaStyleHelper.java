/*
 * Static wrappers that configure a platform Notification.MediaStyle and attach it to a builder.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class MediaStyleHelper {
    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    /**
     * Each setting is applied only when it is non-null, so callers can pass null to leave compact
     * actions or the session unset. The same style object is returned for chaining.
     */
    public static Notification.MediaStyle applyCompat(Notification.MediaStyle mediaStyle, int[] actions, MediaSessionCompat.Token token) {
        if (actions != null) {
            setCompactActions(mediaStyle, actions);
        }
        if (token != null) {
            // The compat token's inner object is cast to the platform MediaSession.Token, so it
            // must hold one.
            Object obj = token.mInner;
            setMediaSession(mediaStyle, (MediaSession.Token) obj);
        }
        return mediaStyle;
    }

    public static void setMediaSession(Notification.MediaStyle mediaStyle, MediaSession.Token token) {
        mediaStyle.setMediaSession(token);
    }

    public static void setStyle(Notification.Builder builder, Notification.MediaStyle mediaStyle) {
        builder.setStyle(mediaStyle);
    }

    public static void setCompactActions(Notification.MediaStyle mediaStyle, int... actions) {
        mediaStyle.setShowActionsInCompactView(actions);
    }
}
