/*
 * Runs a completion step against a SampleBuffer. Mode 0 calls setRepeatMode with the stored value
 * only if capacity is already 0. Any other mode first decrements capacity and calls it when the
 * count reaches 0.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final byte mode;
    public final SampleBuffer owner;
    public final Object value;

    public CompletionRunnable(SampleBuffer sampleBuffer, Object obj, byte b) {
        this.mode = b;
        this.owner = sampleBuffer;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object item = this.value;
        SampleBuffer sampleBuffer = this.owner;
        switch (i) {
            case 0:
                if (sampleBuffer.capacity == 0) {
                    sampleBuffer.setRepeatMode(item);
                    return;
                }
                return;
            default:
                // Example: with capacity 2, two runs in a non-zero mode are needed; the second
                // leaves 0 and triggers setRepeatMode.
                int remaining = sampleBuffer.capacity - 1;
                sampleBuffer.capacity = remaining;
                if (remaining == 0) {
                    sampleBuffer.setRepeatMode(item);
                    return;
                }
                return;
        }
    }
}
