// Stands in for androidx.media3.session.MediaLibraryService (media3, not served): a session service
// whose sessions also browse a library; n is its onGetSession.
package androidx.media3.session;

import unnamed.HostCallbackOwner;
import unnamed.PlaybackSession;

public abstract class MediaLibraryService extends MediaSessionService {
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaLibraryService";

    public abstract PlaybackSession n(HostCallbackOwner controllerInfo);

    @Override
    public PlaybackSession i(HostCallbackOwner controllerInfo) {
        return n(controllerInfo);
    }
}
