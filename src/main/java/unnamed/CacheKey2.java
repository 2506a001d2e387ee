/*
 * Value-style key holding a type, a size and a CacheValueType. create ignores the pair and builds
 * a CacheEntry3 from those three fields, and equals and hashCode compare the same three.
 */
package unnamed;

public final class CacheKey2 implements Resolver2 {

    public final int type;

    public final int size;

    public final CacheValueType spec;

    @Override
    public final CacheValue create(FunctionPair pair) {
        return new CacheEntry3(this.type, this.size, this.spec);
    }

    public CacheKey2(int type, int size, CacheValueType spec) {
        this.type = type;
        this.size = size;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object any) {
        if (any instanceof CacheKey2) {
            CacheKey2 other = (CacheKey2) any;
            if (other.type == type && other.size == size && Objects2.areEqual(other.spec, spec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: spec hash 7, type 2 and size 5 give (7 + 62) * 31 + 5 = 2144.
        return (spec.hashCode() + type * 31) * 31 + size;
    }
}
