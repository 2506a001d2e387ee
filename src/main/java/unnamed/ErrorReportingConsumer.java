/*
 * Given a registry owner, looks up the listener entry for the loader task's key. If that entry is
 * in state -1, it posts a dispatch carrying an error callback with the stored IOException. The two
 * types differ only in the action code wrapped around the entry, 0 or 2.
 */
package unnamed;

import java.io.IOException;

public final class ErrorReportingConsumer implements ItemConsumer {
    public final byte type;
    public final LoaderHandler loaderHandler;
    public final IOException onStartFailed;

    public ErrorReportingConsumer(LoaderHandler loaderHandler, IOException iOException, byte type) {
        this.type = type;
        this.loaderHandler = loaderHandler;
        this.onStartFailed = iOException;
    }

    @Override
    public final void accept(Object obj) {
        RegistryOwner owner = (RegistryOwner) obj;
        switch (type) {
            case 0: {
                EntryKey key = (EntryKey) this.loaderHandler.task.key;
                ListenerRegistry registry = owner.registry;
                ListenerEntry entry = (ListenerEntry) registry.get(key);
                // Nothing is posted when no entry is registered for the key or its state is
                // anything other than -1.
                if (entry != null) {
                    ListenerEntry none = ListenerEntry.NONE;
                    if (entry.state == -1) {
                        ErrorCallback callback = new ErrorCallback(null, this.onStartFailed, (byte) 3);
                        EntryAction action = new EntryAction(entry, (byte) 0);
                        // The dispatch is handed to registry.handler.post instead of being run
                        // directly inside accept.
                        registry.handler.post(new DispatchRunnable(registry, key, action, callback, (byte) 7));
                    }
                }
                return;
            }
            default: {
                EntryKey key = (EntryKey) this.loaderHandler.task.key;
                ListenerRegistry registry = owner.registry;
                ListenerEntry entry = (ListenerEntry) registry.get(key);
                if (entry != null) {
                    ListenerEntry none = ListenerEntry.NONE;
                    if (entry.state == -1) {
                        ErrorCallback callback = new ErrorCallback(null, this.onStartFailed, (byte) 3);
                        EntryAction action = new EntryAction(entry, (byte) 2);
                        registry.handler.post(new DispatchRunnable(registry, key, action, callback, (byte) 7));
                    }
                }
                return;
            }
        }
    }
}
