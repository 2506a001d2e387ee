/*
 * Service client that always requires sign-in and authentication and declares the shared
 * credential-operation features as required; its constructor forwards every argument unchanged to
 * ServiceClientBase.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClient extends ServiceClientBase {

    @Override
    public final ClientFeature[] getRequiredFeatures() {
        return SharedUiUtils.credentialOperations;
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }

    @Override
    public final boolean isAuthRequired() {
        return true;
    }

    public GmsClient(final Context context, final Looper looper, final int n, final ClientSettings clientSettings, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        super(context, looper, n, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
