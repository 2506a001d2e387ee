package unnamed;

import android.net.Uri;
import java.util.Map;

/** Stands in for media3's DataSpec under a third name the code uses; DataSpec holds it. */
public final class am1 extends DataSpec {
    public am1(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        super(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags);
    }
}
