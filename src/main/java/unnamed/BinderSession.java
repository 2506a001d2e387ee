/*
 * Passes an IBinder, a string and a byte unchanged to the BinderBase constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderBase {
    public BinderSession(final IBinder binder, final String s, final byte b) {
        super(binder, s, b);
    }
}
