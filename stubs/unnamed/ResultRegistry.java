package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.activity's ActivityResultRegistry (not served): the lifecycle entries of
 * the registered keys, the callbacks registered while started, and the results that came in while
 * no callback was there, kept until one is.
 */
public final class ResultRegistry {
    /** The activity that launches the requests and gets their results. */
    public final Activity host;
    public final LinkedHashMap pendingCallbacks = new LinkedHashMap();
    public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final HashMap<String, Function2<Integer, Intent, ?>> activeCallbacks = new HashMap<>();
    public final HashMap<String, Intent> pendingResults = new HashMap<>();
    public final HashMap<String, Integer> pendingResultCodes = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public ResultRegistry(Activity host) {
        this.host = host;
    }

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

    /**
     * Starts a request for key: a permission (or several) is asked of the system, its answer
     * given at once when already granted; an intent is started for its result.
     */
    public final void launch(String key, Object input) {
        int requestCode = requestCodeFor(key);
        if (input instanceof Intent) {
            host.startActivityForResult((Intent) input, requestCode);
            return;
        }
        String[] permissions = input instanceof String ? new String[]{(String) input} : (String[]) input;
        int[] grants = new int[permissions.length];
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            grants[i] = host.checkSelfPermission(permissions[i]);
            allGranted &= grants[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            dispatchResult(requestCode, Activity.RESULT_OK, new Intent()
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                    .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grants));
        } else {
            host.requestPermissions(permissions, requestCode);
        }
    }
}
