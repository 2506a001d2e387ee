// Stands in for media3's Ogg seeker state (not served) under the name ConstantBitrateSeeker reads:
// the stream's info, the first and end byte positions of its pages and its total granule count.
package unnamed;

public final class StreamSeeker {
    public final StreamInfo streamInfo;
    public final long startPosition;
    public final long endPosition;
    public final long totalGranules;

    public StreamSeeker(StreamInfo streamInfo, long startPosition, long endPosition, long totalGranules) {
        this.streamInfo = streamInfo;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.totalGranules = totalGranules;
    }
}
