// Stands in for OkHttp's canonical host (served: okhttp3.internal.HostnamesKt.toCanonicalHost) under
// the name HostPort calls: the lower-case ASCII form of a host name or IP address, null when invalid.
package unnamed;

import okhttp3.internal.HostnamesKt;

public final class HostNormalizer {
    private HostNormalizer() {}

    public static String normalize(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }
}
