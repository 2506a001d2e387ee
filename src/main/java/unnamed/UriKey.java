/*
 * Value key pairing a Uri with a boolean. Two keys are equal only when they are of the same class
 * and have equal uri and flag.
 */
package unnamed;

import android.net.Uri;

public final class UriKey {

    public final Uri uri;
    public final boolean flag;

    public UriKey(boolean flag, Uri uri) {
        // uri must not be null, because equals and hashCode call methods on it.
        this.uri = uri;
        this.flag = flag;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!UriKey.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        UriKey uriKey = (UriKey) obj;
        return this.uri.equals(uriKey.uri) && this.flag == uriKey.flag;
    }

    public int hashCode() {
        // The hash is the uri hash times 31 plus the flag hash, consistent with equals.
        return Boolean.hashCode(this.flag) + (this.uri.hashCode() * 31);
    }
}
