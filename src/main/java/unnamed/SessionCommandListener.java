/*
 * Binder interface that receives one item-list command per call; each call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SessionCommandListener extends IInterface {
    void onCommand(ItemListParcel command) throws RemoteException;
}
