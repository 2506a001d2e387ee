package unnamed;

/** The session's websocket closed: reason is server_closed, read_error or reconnect_exhausted. */
public final class ClosedEvent extends ListenTogetherEvent {
    public final String reason;

    public ClosedEvent(String reason) {
        this.reason = reason;
    }
}
