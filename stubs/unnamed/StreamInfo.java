// Stands in for media3's stream info of an audio stream (not served) under the name the seekers
// read: its sample rate (granules per second).
package unnamed;

public final class StreamInfo {
    public final int sampleRate;

    public StreamInfo(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
