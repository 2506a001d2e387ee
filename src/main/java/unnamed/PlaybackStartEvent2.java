package unnamed;

/** The host played, from positionMs (already moved on by the transit delay) when known. */
public final class PlaybackStartEvent2 extends ListenTogetherEvent {
    public final Long positionMs;

    public PlaybackStartEvent2(Long positionMs) {
        this.positionMs = positionMs;
    }
}
