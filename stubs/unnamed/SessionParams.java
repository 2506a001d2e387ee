// Stands in for media3's SessionTokenImplBase (androidx.media3, not served): who a session token
// points at (uid, versions, package, the session's binder, extras, platform token, session id).
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Objects;

public final class SessionParams {
    public static final String KEY_UID = "0";
    public static final String KEY_TYPE = "1";
    public static final String KEY_LIBRARY_VERSION = "2";
    public static final String KEY_PACKAGE_NAME = "3";
    public static final String KEY_SERVICE_NAME = "4";
    public static final String KEY_COMPONENT_NAME = "5";
    public static final String KEY_BINDER = "6";
    public static final String KEY_EXTRAS = "7";
    public static final String KEY_INTERFACE_VERSION = "8";
    public static final String KEY_PLATFORM_TOKEN = "9";
    public static final String KEY_SESSION_ID = "a";

    /**
     * Unlike media3's class, this stub keeps no token type, service name or component name, though
     * their keys are declared above, and it never writes a token to a Bundle or reads one back.
     */
    public final int uid;
    public final int libraryVersion;
    public final int interfaceVersion;
    public final String packageName;
    public final IBinder binder;
    public final Bundle extras;
    public final MediaSession.Token platformToken;
    public final String sessionId;

    public SessionParams(int uid, int libraryVersion, int interfaceVersion, String packageName, IVideoWindowSession session,
                         Bundle extras, MediaSession.Token platformToken, String sessionId) {
        this.uid = uid;
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.packageName = packageName;
        this.binder = session != null ? session.asBinder() : null;
        this.extras = extras;
        this.platformToken = platformToken;
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SessionParams)) return false;
        SessionParams other = (SessionParams) obj;
        return uid == other.uid && Objects.equals(packageName, other.packageName)
                && Objects.equals(binder, other.binder) && Objects.equals(sessionId, other.sessionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, packageName, binder, sessionId);
    }

    @Override
    public String toString() {
        return "SessionToken {pkg=" + packageName + " uid=" + uid + " id=" + sessionId + "}";
    }
}
