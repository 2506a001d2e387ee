// Stands in for Android's IInterface under the code's name: a binder interface that gives its binder.
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
