/*
 * Immutable map key pairing a string with a CacheKeyType. Two keys are equal only when their
 * classes match exactly, their strings compare equal and their types are the same instance.
 */
package unnamed;

public final class CacheKey3 {
    public final String key;
    public final CacheKeyType type;

    public CacheKey3(String string, CacheKeyType cacheKeyType) {
        this.key = string;
        this.type = cacheKeyType;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            CacheKey3 cacheKey = (CacheKey3) object;
            String string = this.key;
            String string2 = cacheKey.key;
            if (Objects2.equal(string, string2)) {
                return this.type == cacheKey.type;
            }
        }
        return false;
    }

    /**
     * key and type must be non-null here. Both parts feed the hash, so equal keys always hash
     * alike.
     */
    public final int hashCode() {
        int n = this.key.hashCode();
        return 31 * (n * 961 + 1237) + this.type.hashCode();
    }
}
