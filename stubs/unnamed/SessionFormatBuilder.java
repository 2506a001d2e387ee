package unnamed;

/**
 * Stands in for media3's Format.Builder: the values a Format is built from (Format.buildUpon; gi2.a):
 * metadata and extras (Format), the container MIME type, and the bitrate (-1 unknown), sample MIME type, codecs (label), cue
 * behaviour and subsample offset (gi2).
 */
public final class SessionFormatBuilder {
    public Object metadata;
    public Object extras;
    public int k = -1;
    public String containerMimeType;
    public String sampleMimeType;
    public String label;
    public int cueSupportFlags;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
