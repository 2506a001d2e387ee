/*
 * Pairs an Android ComponentName with the IBinder received for it; both are fixed at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ComponentBinder {
    public final ComponentName componentName;
    public final IBinder binder;

    public ComponentBinder(ComponentName componentName, IBinder iBinder) {
        this.componentName = componentName;
        this.binder = iBinder;
    }
}
