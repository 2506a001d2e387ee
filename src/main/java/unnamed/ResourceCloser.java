/*
 * Holds several providers, a journal and a lock, but close only closes the resource supplied by
 * connectionProvider.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {
    public Provider2 cacheProvider;
    public Provider2 connectionProvider;
    public Journal journal;
    public Lock2 lock;
    public Provider2 storeProvider;
    public Provider2 provider;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ((Resource) this.connectionProvider.get()).close();
    }
}
