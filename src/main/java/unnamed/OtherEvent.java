package unnamed;

/** The host paused, at positionMs when the frame carries one. */
public final class OtherEvent extends ListenTogetherEvent {
    public final Long positionMs;

    public OtherEvent(Long positionMs) {
        this.positionMs = positionMs;
    }
}
