/*
 * Groups a context, a repository, a key and a holder into a value object with field-by-field
 * equality and a matching hash. equals requires the exact ScopeKey class. It compares context and
 * repository with Objects2.areEqual, the key with ULongValue.equalsImpl and the holder with its
 * own equals.
 */
package unnamed;

import android.content.Context;

public final class ScopeKey {
    public final Context context;
    public final DensityConverter repository;
    public final long key;
    public final EdgeInsets holder;

    public ScopeKey(Context context, DensityConverter repository, long key, EdgeInsets holder) {
        this.context = context;
        this.repository = repository;
        this.key = key;
        this.holder = holder;
    }

    /**
     * Equal only to another ScopeKey whose context, repository, key and holder all match. The key
     * is checked with ULongValue.equalsImpl.
     */
    @Override public final boolean equals(Object other) {
        if (this != other) {
            Class otherClass = other != null ? other.getClass() : null;
            if (ScopeKey.class.equals(otherClass)) {
                other.getClass();
                ScopeKey that = (ScopeKey)other;
                if (!Objects2.areEqual(context, that.context) || !Objects2.areEqual(repository, that.repository)) return false;
                long thatKey = that.key;
                int hashSeed = HashSeed.seed;
                if (ULongValue.equalsImpl(key, thatKey) && holder.equals(that.holder)) return true;
                return false;
            }
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // hashCode calls hashCode on context, repository and holder directly, so a null in any of
        // them throws NullPointerException; equals likewise needs this holder to be non-null.
        int contextHash = context.hashCode() * 31;
        int repositoryHash = (repository.hashCode() + contextHash) * 31;
        int hashSeed = HashSeed.seed;
        // Folds as ((context hash * 31 + repository hash) * 31), then the key through combine,
        // then adds the holder hash last.
        int keyHash = HashUtils.combine(repositoryHash, 31, key);
        return holder.hashCode() + keyHash;
    }
}
