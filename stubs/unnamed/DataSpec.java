package unnamed;

import android.net.Uri;
import java.util.Map;

/**
 * Stands in for media3's DataSpec (androidx.media3.datasource, not served): where a read starts and
 * how long it runs, with the request's method, body, headers, cache key and flags, in the field
 * order the code reads them (f position, g length, h key).
 */
public class DataSpec {
    public final Uri a;
    public final long b;
    public final int c;
    public final byte[] d;
    public final Map e;
    public final long f;
    public final long g;
    public final String h;
    public final int i;

    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        this.a = uri;
        this.b = uriPositionOffset;
        this.c = httpMethod;
        this.d = httpBody;
        this.e = httpRequestHeaders;
        this.f = position;
        this.g = length;
        this.h = key;
        this.i = flags;
    }
}
