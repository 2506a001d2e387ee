package unnamed;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small bodies behind one Function1, picked by kind, and the shared throw of an exhausted
 * iterator.
 */
public final class Exceptions implements Function1 {
    public final byte kind;

    public Exceptions(byte kind) {
        this.kind = kind;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** A read window too short for what was to be read from it: logged, and the caller gives up. */
    public static void reportTruncated(int position, int limit) {
        android.util.Log.w("Id3Peeker", "Not enough bytes to read: position=" + position + " limit=" + limit);
    }

    @Override
    public final Object invoke(Object result) {
        // Kind 24: the answer to the notification permission request; the app asks once
        // (MainActivity.notificationPermissionRequested) and goes on either way.
        return Unit.INSTANCE;
    }
}
