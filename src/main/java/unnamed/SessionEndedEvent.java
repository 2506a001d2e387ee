package unnamed;

/** The session ended for the given reason. */
public final class SessionEndedEvent extends ListenTogetherEvent {
    public final String reason;

    public SessionEndedEvent(String reason) {
        this.reason = reason;
    }
}
