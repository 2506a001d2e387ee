package unnamed;

/**
 * Stands in for media3's extractor TrackOutput (not served) under the name the merged code uses:
 * where an extractor hands the samples of one track. Called members only.
 */
public interface TrackOutput {
    /** One sample ends: its time, flags (1 marks a key frame), size, the bytes after it, and crypto data or null. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, TrackMetadata2 cryptoData);
}
