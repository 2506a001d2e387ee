/*
 * A Binder interface with one callback that takes a result code and a Bundle. INSTANCE is its
 * descriptor, built once by replacing each dollar sign with a dot.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {

    public static final String INSTANCE = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;
}
