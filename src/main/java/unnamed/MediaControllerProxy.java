/*
 * Client-side proxy that sends media controller callbacks across a Binder to the remote
 * IMediaController object. Each method obtains a Parcel, writes the interface token, then an int
 * (the sequence number everywhere except onDisconnected), then its other arguments in a fixed
 * order. It then calls transact with a method-specific code and flag 1, which is
 * IBinder.FLAG_ONEWAY, so the call does not wait for the remote side and no reply is read. The
 * parcel is recycled in finally, including when transact throws RemoteException. The receiver must
 * read the fields in exactly the order they are written here.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class MediaControllerProxy implements MediaControllerInterface {
	/**
	 * This class never assigns it; callers must set it before using the proxy, because asBinder
	 * returns it and every method transacts on it.
	 */
	public IBinder remote;

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final void onDisconnected() throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			// Writes a fixed 0 where the other methods write their sequence number, so the layout
			// after the token stays the same.
			parcel.writeInt(0);
			// A null reply parcel is accepted because one-way calls return no data.
			this.remote.transact(3006, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void onSessionActivityChanged(int sequenceNumber, Bundle sessionActivity) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			// Bundles are written through BundleParcelWriter rather than directly through Parcel
			// methods.
			BundleParcelWriter.writeBundle(parcel, sessionActivity);
			this.remote.transact(3012, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void onPlaybackInfoChanged(int sequenceNumber, Bundle playbackInfo) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			BundleParcelWriter.writeBundle(parcel, playbackInfo);
			this.remote.transact(3003, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void onPlayerError(int sequenceNumber, Bundle sessionPlayerError) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			BundleParcelWriter.writeBundle(parcel, sessionPlayerError);
			this.remote.transact(3001, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void onCustomLayoutChanged(int sequenceNumber, Bundle commandButtonsBundle, Bundle sessionExtras) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			BundleParcelWriter.writeBundle(parcel, commandButtonsBundle);
			// The two bundles are written in parameter order; swapping these lines would make the
			// receiver read the extras as the buttons.
			BundleParcelWriter.writeBundle(parcel, sessionExtras);
			this.remote.transact(3013, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void setRepeatMode(int sequenceNumber) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			// Only one int follows the token: the method's single parameter, sent unchanged.
			parcel.writeInt(sequenceNumber);
			this.remote.transact(3011, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void setPlayWhenReady(int sequenceNumber, Bundle sessionCommand, boolean playWhenReady) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			BundleParcelWriter.writeBundle(parcel, sessionCommand);
			// The boolean is sent as an int, 1 for true and 0 for false.
			parcel.writeInt(playWhenReady ? 1 : 0);
			this.remote.transact(3007, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void setQueue(List items, int sequenceNumber) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			// The list is cast to BundleList, so passing any other List type throws
			// ClassCastException before transact is reached.
			BundleParcelWriter.writeParcelableList(parcel, ((BundleList)items));
			this.remote.transact(3016, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void updateSessionState(int sequenceNumber, Bundle bundle) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			BundleParcelWriter.writeBundle(parcel, bundle);
			this.remote.transact(3002, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void setMediaItems(List mediaItemBundles, int sequenceNumber) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			// Uses the same list encoding as setQueue, under a different transaction code.
			BundleParcelWriter.writeParcelableList(parcel, ((BundleList)mediaItemBundles));
			this.remote.transact(3004, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void sendSessionResult(int sequenceNumber, Bundle sessionCommand, Bundle playerCommand) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			BundleParcelWriter.writeBundle(parcel, sessionCommand);
			BundleParcelWriter.writeBundle(parcel, playerCommand);
			this.remote.transact(3005, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void sendCustomCommand(int sequenceNumber, int resultCode, Bundle sessionCommand, String playerCommand) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			// The wire order differs from the parameter order: sequence number, then the string,
			// then resultCode, then the bundle.
			parcel.writeString(playerCommand);
			parcel.writeInt(resultCode);
			BundleParcelWriter.writeBundle(parcel, sessionCommand);
			// Uses code 4001, outside the 3001 to 3018 range that the other methods use.
			this.remote.transact(4001, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void sendSessionExtras(int sequenceNumber, Bundle bundle) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			BundleParcelWriter.writeBundle(parcel, bundle);
			this.remote.transact(3008, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void setDeviceVolume(int sequenceNumber, int volume, int flags) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			// volume and flags follow as two plain ints.
			parcel.writeInt(volume);
			parcel.writeInt(flags);
			this.remote.transact(3018, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}

	@Override
	public final void sendSessionEvent(int sequenceNumber, Bundle event) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
			parcel.writeInt(sequenceNumber);
			BundleParcelWriter.writeBundle(parcel, event);
			this.remote.transact(3009, parcel, null, 1);
		}
		finally {
			parcel.recycle();
		}
	}
}
