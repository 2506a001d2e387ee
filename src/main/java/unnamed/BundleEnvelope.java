/*
 * Packs a result code, an extras Bundle, a timestamp and optional error info into an Android
 * Bundle under the four keys, and rebuilds one from such a Bundle. The constructor copies the
 * extras and derives an ErrorInfo for negative codes. fromBundle reads what toBundle writes,
 * defaulting a missing code to -1 and a missing timestamp to the current elapsed-realtime clock.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class BundleEnvelope {
    public static final String KEY_CODE;
    public static final String KEY_ERROR;
    public static final String KEY_EXTRAS;
    public static final String KEY_TIMESTAMP;
    public final int code;
    public final Bundle extras;
    public final ErrorInfo error;
    public final long timestamp;

    static {
        String str = ArrayUtils.DEVICE_INFO;
        KEY_CODE = "0";
        KEY_EXTRAS = "1";
        KEY_TIMESTAMP = "2";
        KEY_ERROR = "3";
    }

    public BundleEnvelope(int code, Bundle extras, long timestamp, ErrorInfo error) {
        // The error may be set only when the code is negative or exactly 1; a code of 0 with an
        // error fails this check.
        Checks.checkArgument(error == null || code < 0 || code == 1);
        this.code = code;
        this.extras = new Bundle(extras);
        this.timestamp = timestamp;
        // A negative code without an error gets one built from the code, so code -1 always carries
        // error info.
        this.error = error == null && code < 0 ? new ErrorInfo(code) : error;
    }

    public static BundleEnvelope fromBundle(Bundle bundle) {
        ErrorInfo errorInfo;
        int i = bundle.getInt(KEY_CODE, -1);
        Bundle n = ArrayUtils.toBundleOrNull(bundle.getBundle(KEY_EXTRAS));
        long j = bundle.getLong(KEY_TIMESTAMP, SystemClock.elapsedRealtime());
        Bundle bundle2 = bundle.getBundle(KEY_ERROR);
        if (bundle2 != null) {
            errorInfo = ErrorInfo.fromBundle(bundle2);
        } else {
            // With no stored error Bundle, any nonzero code gets an ErrorInfo built from the code,
            // and 0 gets none.
            errorInfo = i != 0 ? new ErrorInfo(i) : null;
        }
        // Missing extras become Bundle.EMPTY, which the constructor then copies.
        return new BundleEnvelope(i, n == null ? Bundle.EMPTY : n, j, errorInfo);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CODE, this.code);
        bundle.putBundle(KEY_EXTRAS, this.extras);
        bundle.putLong(KEY_TIMESTAMP, this.timestamp);
        ErrorInfo errorInfo = this.error;
        if (errorInfo != null) {
            // The error key is written only when present, so reading it back rebuilds the error
            // from the code.
            bundle.putBundle(KEY_ERROR, errorInfo.toBundle());
        }
        return bundle;
    }

    public BundleEnvelope(int i) {
        this(i, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
    }
}
