// Stands in for media3's MediaSessionImpl (androidx.media3, not served), under the short name the
// notification code uses: the session's id, its activity, and whether it was released.
package unnamed;

import android.app.PendingIntent;

public class k94 {
    public final String sessionId;
    public PendingIntent sessionActivity;
    public boolean released;

    public k94(String sessionId) {
        this.sessionId = sessionId;
    }

    /** A released session may not be used. */
    public final void verifyState() {
        if (released) throw new IllegalStateException("Session is released");
    }
}
