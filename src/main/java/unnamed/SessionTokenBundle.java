/*
 * Wraps session connection parameters and turns them into a nested Bundle: the outer bundle holds
 * a version under KEY_VERSION and the parameter bundle under KEY_PARAMS. equals, hashCode and
 * toString all delegate to the wrapped SessionParams, so two instances are equal exactly when
 * their params are.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

public final class SessionTokenBundle {
    public static final String KEY_VERSION;
    public static final String KEY_PARAMS;
    public final SessionParams info;

    static {
        // Runs once at class load, so the module name is registered before any instance exists.
        ModuleRegistry.register("media3.session");
        String sessionTag = ArrayUtils.TAG;
        KEY_VERSION = "0";
        KEY_PARAMS = "1";
    }

    public SessionTokenBundle(int clientVersion, int clientPort, int clientFlags, String clientPackageName,
                              IVideoWindowSession clientInfo, Bundle clientLibraryVersionInfo,
                              MediaSession.Token platformToken, String sessionId) {
        this.info = new SessionParams(clientVersion, clientPort, clientFlags, clientPackageName, clientInfo,
                clientLibraryVersionInfo, platformToken, sessionId);
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // The outer version entry is always 0, whatever the params hold.
        result.putInt(KEY_VERSION, 0);
        Bundle bundle = new Bundle();
        bundle.putInt(SessionParams.KEY_UID, this.info.uid);
        // Type is always written as 0, the service name as empty and the component name as null,
        // whatever the params hold.
        bundle.putInt(SessionParams.KEY_TYPE, 0);
        bundle.putInt(SessionParams.KEY_LIBRARY_VERSION, this.info.libraryVersion);
        bundle.putString(SessionParams.KEY_PACKAGE_NAME, this.info.packageName);
        bundle.putString(SessionParams.KEY_SERVICE_NAME, "");
        bundle.putBinder(SessionParams.KEY_BINDER, this.info.binder);
        bundle.putParcelable(SessionParams.KEY_COMPONENT_NAME, null);
        bundle.putBundle(SessionParams.KEY_EXTRAS, this.info.extras);
        bundle.putInt(SessionParams.KEY_INTERFACE_VERSION, this.info.interfaceVersion);
        // Platform token and session id are written only when non-null, so readers of this bundle
        // must handle those keys being absent.
        if (this.info.platformToken != null) {
            bundle.putParcelable(SessionParams.KEY_PLATFORM_TOKEN, this.info.platformToken);
        }
        if (this.info.sessionId != null) {
            bundle.putString(SessionParams.KEY_SESSION_ID, this.info.sessionId);
        }
        // The parameter bundle is nested under its own key, not merged into the outer bundle.
        result.putBundle(KEY_PARAMS, bundle);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionTokenBundle)) {
            return false;
        }
        SessionTokenBundle other = (SessionTokenBundle) obj;
        return this.info.equals(other.info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return this.info.toString();
    }
}
