package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the lifecycle observer that androidx.activity's ActivityResultRegistry.register
 * adds (not served): while the owner is started, results for key go through the contract to the
 * callback (one that came while stopped is handed on at start); at destroy the key is dropped.
 */
public final class RegistrationObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final Function1 callback;
    public final ResultContract contract;

    public RegistrationObserver(ResultRegistry registry, String key, Function1 callback, ResultContract contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                registry.activeCallbacks.put(key, (code, data) -> callback.invoke(contract.parseResult(data, code)));
                if (registry.pendingResultCodes.containsKey(key)) {
                    int code = registry.pendingResultCodes.get(key);
                    android.content.Intent data = registry.pendingResults.get(key);
                    registry.removePendingResult(key);
                    callback.invoke(contract.parseResult(data, code));
                }
                break;
            case ON_STOP:
                registry.activeCallbacks.remove(key);
                break;
            case ON_DESTROY:
                registry.activeCallbacks.remove(key);
                registry.removePendingResult(key);
                CallbackEntry entry = (CallbackEntry) registry.pendingCallbacks.remove(key);
                if (entry != null) {
                    for (Object observer : entry.observers) {
                        entry.lifecycle.removeObserver((LifecycleEventObserver) observer);
                    }
                }
                break;
            default:
                break;
        }
    }
}
