package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;

import music.aoi.shared.api.BackendApi;

/**
 * The push registration's completion listener (SuspendPlaylistTask case 0), worked out from what it
 * is handed and AoiFirebaseMessagingService.onRegistered: kind 0 sends the registered installation id
 * with the device details to the backend.
 */
public final class PushTokenRegistrationCallback implements FirebaseMessaging.OnCompleteListener {
    public final BackendApi backendApi;
    public final Map deviceInfo;
    public final byte kind;

    public PushTokenRegistrationCallback(BackendApi backendApi, Map deviceInfo, byte kind) {
        this.backendApi = backendApi;
        this.deviceInfo = deviceInfo;
        this.kind = kind;
    }

    @Override
    public void onComplete(FirebaseMessaging.Registration registration) {
        PlaylistItemMapper.registerPushToken(registration.installationId, backendApi, deviceInfo);
    }
}
