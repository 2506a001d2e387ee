package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Room's MultiInstanceInvalidationService (not served for Android), called members
 * only: the names of the registered clients by their id, under the field name the code reads (x).
 * Invalidation across processes is not done here: nothing binds to it (onBind gives no binder).
 */
public class MultiInstanceInvalidationService extends Service {
    public final Map<Integer, String> x = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
