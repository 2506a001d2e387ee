/*
 * Binder subclass that carries a reference to a RemoteService, readable through its final field.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public final RemoteService service;

    public ServiceBinder(RemoteService service) {
        this.service = service;
    }
}
