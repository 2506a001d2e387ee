// Stands in for Play services' sign-in Storage (not served): the signed-in account and its options,
// kept in the app's private preferences under keys of the form "name:account"; refresh reads the
// values again from the preferences file under the storage's lock.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SignInStorage {
    private static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    private static SignInStorage instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;
    private final Map<String, String> values = new HashMap<>();

    private SignInStorage(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStorage getInstance(Context context) {
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                instance = new SignInStorage(context.getApplicationContext());
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    /** The key of a value stored for one account. */
    public static String prefKey(String name, String account) {
        return name + ":" + account;
    }

    public void refresh() {
        lock.lock();
        try {
            values.clear();
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                if (entry.getValue() instanceof String) {
                    values.put(entry.getKey(), (String) entry.getValue());
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public String getString(String key) {
        lock.lock();
        try {
            return values.containsKey(key) ? values.get(key) : prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
