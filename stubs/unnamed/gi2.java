package unnamed;

/**
 * Stands in for media3's Format (not served) under the short name the code uses: k is the
 * bitrate in bits per second, -1 when unknown; the sample MIME type (none given: null) and the
 * codec's initialization data (byte arrays; none given: empty).
 */
public final class gi2 {
    public final int k;
    public final String sampleMimeType;
    public final java.util.List<byte[]> initializationData;

    public gi2(int bitrate) {
        this.k = bitrate;
        this.sampleMimeType = null;
        this.initializationData = java.util.Collections.emptyList();
    }
}
