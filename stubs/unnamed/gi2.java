package unnamed;

/**
 * Stands in for media3's Format (not served) under the short name the code uses: k is the
 * bitrate in bits per second, -1 when unknown; the sample MIME type (none given: null; p is the
 * same under its short name), the codecs l (what its builder calls label), how its cues replace
 * each other (cueSupportFlags), the subsample time offset and the codec's initialization data
 * (byte arrays; none given: empty). a() is buildUpon: a builder holding these values.
 */
public final class gi2 {
    public final int k;
    public final String sampleMimeType;
    public final String p;
    public final String l;
    public final int cueSupportFlags;
    public final long subsampleOffsetUs;
    public final java.util.List<byte[]> initializationData;

    public gi2(int bitrate) {
        this.k = bitrate;
        this.sampleMimeType = null;
        this.p = null;
        this.l = null;
        this.cueSupportFlags = 0;
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.initializationData = java.util.Collections.emptyList();
    }

    public gi2(SessionFormatBuilder builder) {
        this.k = builder.k;
        this.sampleMimeType = builder.sampleMimeType;
        this.p = builder.sampleMimeType;
        this.l = builder.label;
        this.cueSupportFlags = builder.cueSupportFlags;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.initializationData = java.util.Collections.emptyList();
    }

    public SessionFormatBuilder a() {
        SessionFormatBuilder builder = new SessionFormatBuilder();
        builder.k = k;
        builder.sampleMimeType = sampleMimeType;
        builder.label = l;
        builder.cueSupportFlags = cueSupportFlags;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }
}
