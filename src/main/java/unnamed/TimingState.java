package unnamed;

public final class TimingState {
    public long durationMs;
    public float positionMs;
    public long speed;

    // Starts with every value marked as unset.
    public TimingState() {
        // The markers are -Long.MAX_VALUE and -Float.MAX_VALUE, not zero.
        this.durationMs = -9223372036854775807L;
        this.positionMs = -3.4028235E38f;
        this.speed = -9223372036854775807L;
    }

    // Leaves every value at zero.
    public TimingState(int i) {}
}
