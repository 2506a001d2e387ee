/*
 * Shared factory. INSTANCE creates one DefaultSettings and wraps it in a LazyHolder, and get
 * returns that holder's value field cast back to DefaultSettings.
 */
package unnamed;

public final class DefaultDataHolder implements Factory {
    public static final DefaultDataHolder INSTANCE = new DefaultDataHolder();
    public final LazyHolder delegateLazyHolder;

    public DefaultDataHolder() {
        DefaultSettings DefaultSettings = new DefaultSettings();
        this.delegateLazyHolder = new LazyHolder(DefaultSettings);
    }

    @Override // unnamed.Factory
    public final Object get() {
        return (DefaultSettings) this.delegateLazyHolder.value;
    }
}
