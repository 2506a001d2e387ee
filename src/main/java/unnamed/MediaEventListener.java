/*
 * Declares a callback interface for media playback events in which every method has an empty
 * default body, so an implementation overrides only the events it needs and silently ignores the
 * rest.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface MediaEventListener {
    /**
     * Every callback except onComplete may throw RemoteException, so code that dispatches these
     * events must be ready to handle it; an override of onComplete cannot throw it.
     */
    default void onListChunk(List list, int i) throws RemoteException {
    }

    default void onComplete() {
    }

    default void onStatusChanged(int i) throws RemoteException {
    }

    default void onProgress(int i, int i2, int i3) throws RemoteException {
    }

    default void onPlaylistUpdated(int i, SessionCommand sessionCommand) throws RemoteException {
    }

    default void onQueueChanged(List list, int i) throws RemoteException {
    }

    default void onErrorReported(int i, BundleEnvelope bundleEnvelope) throws RemoteException {
    }

    default void onTrackChanged(int i, TrackInfo trackInfo) throws RemoteException {
    }

    default void onStateChanged(int i, PlaybackStateInfo playbackStateInfo) throws RemoteException {
    }

    default void onExtrasChanged(int i, Bundle bundle) throws RemoteException {
    }

    default void onPlaybackStateChanged(int i, PlaybackState playbackState, TrackInfo trackInfo, boolean z, boolean z2) throws RemoteException {
    }

    default void onMetadataChanged(int i, MediaMetadata mediaMetadata, boolean z, boolean z2, int i2) throws RemoteException {
    }

    default void onCustomAction(int i, String action, CustomActionData customActionData) throws RemoteException {
    }
}
