/*
 * Singleton Factory whose get returns the CachedProviderValue held in lazyValue's value field.
 */
package unnamed;

public final class CachedProvider implements Factory {
    public static final CachedProvider instance = new CachedProvider();
    public final LazyHolder lazyValue = new LazyHolder(new CachedProviderValue());

    @Override
    public final Object get() {
        return (CachedProviderValue) this.lazyValue.value;
    }
}
