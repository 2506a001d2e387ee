// Stands in for media3's MediaSessionImpl (androidx.media3, not served); k94 is the same under its
// short name.
package unnamed;

public final class HostView extends k94 {
    public HostView(String sessionId) {
        super(sessionId);
    }

    public final void checkState() {
        verifyState();
    }
}
