/*
 * Declares a Binder interface for a video window session. Because it extends IInterface, every
 * method is a remote call that can throw RemoteException. Each method takes the calling
 * MediaControllerInterface first, and every method except onDestroy takes an int seq next. The
 * rest of the arguments carry that call's payload: Bundles, IBinder tokens, a Surface, int sizes,
 * float alpha or scale, long values or boolean flags.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;

public interface IVideoWindowSession extends IInterface {
    /**
     * setIndex and setSize both send a single int after seq.
     */
    void setIndex(MediaControllerInterface controller, int seq, int value) throws RemoteException;

    void attachToken(MediaControllerInterface controller, int seq, IBinder token, boolean flag) throws RemoteException;

    void onAttach(MediaControllerInterface controller, int seq) throws RemoteException;

    void onCancel(MediaControllerInterface controller, int seq) throws RemoteException;

    void onCommit(MediaControllerInterface controller, int seq, Bundle bundle, boolean flag) throws RemoteException;

    /**
     * Carries two Bundles and a flag, while onMerge carries two Bundles without a flag.
     */
    void onComplete(MediaControllerInterface controller, int seq, Bundle first, Bundle second, boolean flag) throws RemoteException;

    void onConfigure(MediaControllerInterface controller, int seq, Bundle bundle) throws RemoteException;

    /**
     * The only method without a seq argument; it takes just the controller.
     */
    void onDestroy(MediaControllerInterface controller) throws RemoteException;

    void onDetach(MediaControllerInterface controller, int seq) throws RemoteException;

    /**
     * The only method that carries a long value along with a Bundle.
     */
    void onEvent(MediaControllerInterface controller, int seq, Bundle bundle, long value) throws RemoteException;

    void onExtras(MediaControllerInterface controller, int seq, Bundle bundle) throws RemoteException;

    void onHide(MediaControllerInterface controller, int seq) throws RemoteException;

    void onInit(MediaControllerInterface controller, int seq) throws RemoteException;

    void onMerge(MediaControllerInterface controller, int seq, Bundle first, Bundle second) throws RemoteException;

    void onNotify(MediaControllerInterface controller, int seq, Bundle bundle) throws RemoteException;

    void onPause(MediaControllerInterface controller, int seq) throws RemoteException;

    void onRelease(MediaControllerInterface controller, int seq) throws RemoteException;

    void onRequest(MediaControllerInterface controller, int seq, Bundle bundle) throws RemoteException;

    void onResume(MediaControllerInterface controller, int seq) throws RemoteException;

    void onSelect(MediaControllerInterface controller, int seq) throws RemoteException;

    void onShow(MediaControllerInterface controller, int seq) throws RemoteException;

    void onStart(MediaControllerInterface controller, int seq) throws RemoteException;

    void onStop(MediaControllerInterface controller, int seq) throws RemoteException;

    void onTap(MediaControllerInterface controller, int seq) throws RemoteException;

    /**
     * attachToken pairs its token with a boolean, while this method pairs the token with an int
     * index and a long value.
     */
    void onTokenChange(MediaControllerInterface controller, int seq, IBinder token, int index, long value) throws RemoteException;

    void onUpdate(MediaControllerInterface controller, int seq, Bundle bundle) throws RemoteException;

    void setAlpha(MediaControllerInterface controller, int seq, float alpha) throws RemoteException;

    void setDimensions(MediaControllerInterface controller, int seq, int width, int height) throws RemoteException;

    void setFocusable(MediaControllerInterface controller, int seq, boolean focusable) throws RemoteException;

    void setScale(MediaControllerInterface controller, int seq, float scale) throws RemoteException;

    void setSize(MediaControllerInterface controller, int seq, int size) throws RemoteException;

    void setSurface(MediaControllerInterface controller, int seq, Surface surface) throws RemoteException;

    /**
     * Sends a Surface together with its width and height in one call, while setSurface and
     * setDimensions send them separately.
     */
    void setSurfaceSize(MediaControllerInterface controller, int seq, Surface surface, int width, int height) throws RemoteException;

    void setTimestamp(MediaControllerInterface controller, int seq, long timestamp) throws RemoteException;

    void setVisible(MediaControllerInterface controller, int seq, boolean visible) throws RemoteException;
}
