// Stands in for media3's MediaSessionImpl (androidx.media3, not served); k94 is the same under its
// short name.
package unnamed;

public final class HostView extends k94 {
    // The token controllers connect with: this process's uid and package, and the session id.
    public final SessionTokenBundle token;
    // The loader of its items' artwork (MediaSession.getBitmapLoader).
    public final SessionBitmapLoader bitmapLoader;

    public HostView(android.content.Context context, String sessionId) {
        super(sessionId);
        this.token = new SessionTokenBundle(android.os.Process.myUid(), 1_000_000, 4, context.getPackageName(), null,
                android.os.Bundle.EMPTY, null, sessionId);
        this.bitmapLoader = new SessionBitmapLoader(context);
    }

    public final void checkState() {
        verifyState();
    }
}
