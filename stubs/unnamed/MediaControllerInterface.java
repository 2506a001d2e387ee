// Stands in for media3's IMediaController binder interface (androidx.media3, not served): the calls
// a session makes on a connected controller.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MediaControllerInterface extends IInterface {
    void onDisconnected() throws RemoteException;

    void onSessionActivityChanged(int sequenceNumber, Bundle sessionActivity) throws RemoteException;

    void onPlaybackInfoChanged(int sequenceNumber, Bundle playbackInfo) throws RemoteException;

    void onPlayerError(int sequenceNumber, Bundle sessionPlayerError) throws RemoteException;

    void onCustomLayoutChanged(int sequenceNumber, Bundle commandButtonsBundle, Bundle sessionExtras) throws RemoteException;

    void setRepeatMode(int sequenceNumber) throws RemoteException;

    void setPlayWhenReady(int sequenceNumber, Bundle sessionCommand, boolean playWhenReady) throws RemoteException;

    void setQueue(List items, int sequenceNumber) throws RemoteException;

    void updateSessionState(int sequenceNumber, Bundle bundle) throws RemoteException;

    void setMediaItems(List mediaItemBundles, int sequenceNumber) throws RemoteException;

    void sendSessionResult(int sequenceNumber, Bundle sessionCommand, Bundle playerCommand) throws RemoteException;

    void sendCustomCommand(int sequenceNumber, int resultCode, Bundle sessionCommand, String playerCommand) throws RemoteException;

    void sendSessionExtras(int sequenceNumber, Bundle bundle) throws RemoteException;

    void setDeviceVolume(int sequenceNumber, int volume, int flags) throws RemoteException;

    void sendSessionEvent(int sequenceNumber, Bundle event) throws RemoteException;
}
