package unnamed;

/**
 * An event of a listen-together session, as ListenTogetherSocket emits it from the session's
 * websocket frames.
 */
public abstract class ListenTogetherEvent {
}
