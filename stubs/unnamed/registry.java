package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stands in for emoji2's EmojiCompat (not served) under the name ServiceHolder gives it: the
 * process's emoji font loader, its load state (0 loading, 1 succeeded, 2 failed, 3 default), the
 * init callbacks waiting for the load, and the main-thread handler they are told on. This build has
 * no emoji font to load, so the load has failed from the start.
 */
public final class registry {
    private static final registry INSTANCE = new registry();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public byte state = 2;
    public final List<Object> callbacks = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    private registry() {
    }

    public static registry get() {
        return INSTANCE;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return state;
        } finally {
            lock.readLock().unlock();
        }
    }
}
