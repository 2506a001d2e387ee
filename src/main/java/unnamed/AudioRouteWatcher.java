package unnamed;

/**
 * The arguments of the media notification's last build (MediaNotificationProvider.pendingArgs),
 * kept so refreshNotification can build it again: the session, its buttons, the action factory
 * and the callback.
 */
public final class AudioRouteWatcher {
    public final Object session;
    public final Object buttons;
    public final Object factory;
    public final Object callback;
    // As paging's hint receiver (ServiceHolder kind 19): the lock its hints are set under and the
    // last prepend and append hints.
    public final Lock lock = new Lock((byte) 19);
    public final CurrentStateHolder prependState = new CurrentStateHolder();
    public final CurrentStateHolder appendState = new CurrentStateHolder();

    // As a route registration effect's watcher (LambdaDispatcher3 kind 16): the routes registered on it.
    public final java.util.List<Object> routes = new java.util.ArrayList<>();

    public static void registerRoute(AudioRouteWatcher watcher, Object route) {
        watcher.routes.add(route);
    }

    public AudioRouteWatcher(Object session, Object buttons, Object factory, Object callback) {
        this.session = session;
        this.buttons = buttons;
        this.factory = factory;
        this.callback = callback;
    }

    public AudioRouteWatcher(Object owner) {
        this(owner, null, null, null);
    }
}
