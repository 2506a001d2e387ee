/*
 * Keeps remote callbacks for a MultiInstanceInvalidationService and removes an entry from its x
 * collection when a callback's process dies.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public void onCallbackDied(IInterface callback, Object cookie) {
        // The cookie must be an Integer given at registration, or the cast throws.
        this.service.x.remove((Integer) cookie);
    }
}
