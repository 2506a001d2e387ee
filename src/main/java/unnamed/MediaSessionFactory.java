package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

public final class MediaSessionFactory extends MediaSessionUserProvider {

    public MediaSessionFactory(Context context) {
        super(context);
    }

    /**
     * Builds from the context passed to this method, not the one given to the constructor.
     */
    @Override
    public final MediaSession createSession(Context context) {
        return MediaSessionBuilder.build(context);
    }
}
