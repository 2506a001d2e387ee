package unnamed;

import android.content.Context;

/**
 * The session's token storage as the sign-in's store step (SuspendPlaylistTask case 6) reaches it,
 * worked out from that caller and BackgroundTaskRunner kind 4: its secure store is the encrypted
 * "aoi_auth_secure" store MusicAppHelper opens.
 */
public final class DataStoreEditor {
    public final Context context;

    public DataStoreEditor(Context context) {
        this.context = context;
    }

    public DataStoreImpl secureStore() {
        return MusicAppHelper.typeOne.getEncryptedStore(context, "aoi_auth_secure");
    }
}
