/*
 * An immutable holder that pairs an int index and a TimedPayload with a long timestamp. It defines
 * no equals or hashCode of its own.
 */
package unnamed;

public final class TimedValue {
    public final int index;
    public final TimedPayload payload;
    public final long timestamp;

    public TimedValue(int index, TimedPayload payload, long timestamp) {
        this.index = index;
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
