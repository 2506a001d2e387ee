package unnamed;

import android.os.IInterface;

/** Stands in for a Play services AIDL service interface under the name RemoteServiceInterface; no members are called on it. */
public interface RemoteServiceInterface extends IInterface {
}
