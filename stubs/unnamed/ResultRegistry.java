package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.activity's ActivityResultRegistry (not served): the lifecycle entries of
 * the registered keys, the callbacks registered while started, and the results that came in while
 * no callback was there, kept until one is.
 */
public final class ResultRegistry {
    public final LinkedHashMap pendingCallbacks = new LinkedHashMap();
    public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final HashMap<String, Function2<Integer, Intent, ?>> activeCallbacks = new HashMap<>();
    public final HashMap<String, Intent> pendingResults = new HashMap<>();
    public final HashMap<String, Integer> pendingResultCodes = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public final void removePendingResult(String key) {
        pendingResults.remove(key);
        pendingResultCodes.remove(key);
    }

    public final int requestCodeFor(String key) {
        Integer code = keyToRequestCode.get(key);
        if (code == null) {
            code = nextRequestCode++;
            keyToRequestCode.put(key, code);
            requestCodeToKey.put(code, key);
        }
        return code;
    }

    /** Hands a result to the callback of the request code's key, or keeps it until one registers. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Function2<Integer, Intent, ?> active = activeCallbacks.get(key);
        if (active != null) {
            active.invoke(resultCode, data);
        } else {
            pendingResults.put(key, data);
            pendingResultCodes.put(key, resultCode);
        }
        return true;
    }
}
