package unnamed;

/** A member left the session. */
public final class MemberSessionEvent extends ListenTogetherEvent {
    public final String userId;

    public MemberSessionEvent(String userId) {
        this.userId = userId;
    }
}
