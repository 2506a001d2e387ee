// Stands in for media3's Timeline (androidx.media3, not served): the queue's length.
package unnamed;

public final class TimelineState {
    public final int windowCount;

    public TimelineState(int windowCount) {
        this.windowCount = windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }
}
