// Stands in for a binder callback interface of the database's multi-instance invalidation (Room)
// under the code's name: one one-way call that hands over the names of the changed tables.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface StringArrayCallback extends IInterface {
    String DESCRIPTOR = "unnamed.StringArrayCallback";

    void sendStrings(String[] strings) throws RemoteException;
}
