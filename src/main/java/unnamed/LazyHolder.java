package unnamed;

/**
 * Holds the value a provider hands out (CachedProvider, DefaultDataHolder): the value given at
 * construction, read back as it is.
 */
public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
