/*
 * Value key made of a Format, a host and a path. The Format is rebuilt with its metadata and
 * extras cleared, so two formats that differ only in those fields give equal keys. equals and
 * hashCode use the same three fields, and host and path may be null.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey {
    public final Format request;
    public final String host;
    public final String path;

    public CacheKey(Format request, String host, String path) {
        SessionFormatBuilder builder = request.buildUpon();
        builder.metadata = null;
        builder.extras = null;
        // The key stores a new Format built from the edited builder, not the request that was
        // passed in.
        this.request = new Format(builder);
        this.host = host;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey key = (CacheKey) obj;
            return this.request.equals(key.request) && Objects.equals(this.host, key.host) && Objects.equals(this.path, key.path);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.request, this.host, this.path);
    }
}
