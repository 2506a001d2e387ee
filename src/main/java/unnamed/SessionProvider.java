/*
 * Singleton whose get returns the ec8 held in w of a g77 that wraps one ec8 made at construction.
 */
package unnamed;

public final class SessionProvider implements d77 {
    public final g77 lazySession;
    public static final SessionProvider INSTANCE = new SessionProvider();

    public SessionProvider() {
        ec8 session = new ec8();
        lazySession = new g77(session);
    }

    @Override
    public final Object get() {
        return (ec8) lazySession.w;
    }
}
